/*
 * Opens a session through the given API consumer using the access's required UUID, this
 * fingerprint and the selected locker's version.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer

class AnonymousSessionInit(
    private val access: ConsumerLockerAccess,
    private val fingerprint: String
) {
    /**
     * The version falls back to an empty string when no locker is selected.
     */
    suspend operator fun invoke(consumer: LpsApiConsumer) = consumer.initSession(
        access.requireUuid(),
        fingerprint,
        access.selectedLocker?.version ?: ""
    )
}
