/*
 * Asks the consumer API to start a session, sending this access's uuid, the given init string and
 * the selected locker's version.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.model.LpsCommand

internal suspend fun ConsumerLockerAccess.openLastMileSessionSignedInitSession(
    consumer: LpsApiConsumer,
    initSession: String
): LpsCommand {
    val uuid = this.requireUuid()
    // An empty version is sent when no locker is selected or it has no version.
    val version = selectedLocker?.version.orEmpty()
    return consumer.initSession(uuid, initSession, version)
}
