/*
 * Sends the fetch code to the consumer API's confirm call, keyed by this access's uuid, and
 * returns the resulting command.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.model.LpsCommand

internal suspend fun ConsumerLockerAccess.pickupParcelConfirm(
    consumer: LpsApiConsumer,
    fetchcode: String
): LpsCommand {
    val uuid = this.requireUuid()
    return consumer.confirm(uuid, fetchcode)
}
