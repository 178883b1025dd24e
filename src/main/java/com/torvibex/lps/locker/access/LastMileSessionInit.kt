/*
 * Opens a session through the given API consumer using the access's required UUID, the stored
 * session token and the selected locker's version.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.model.LpsCommand

class LastMileSessionInit(
    private val access: ConsumerLockerAccess,
    private val sessionToken: String,
) {
    /**
     * The version falls back to an empty string when no locker is selected.
     */
    suspend operator fun invoke(consumer: LpsApiConsumer) : LpsCommand = consumer.initSession(
        access.requireUuid(),
        sessionToken,
        access.selectedLocker?.version ?: ""
    )
}
