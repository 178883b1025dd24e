/*
 * Handles a failed ping by logging the error and then sending a disconnect reason to the shared
 * disconnect channel.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.locker.gatt.DisconnectChannel
import com.torvibex.lps.locker.gatt.disconnectChannel
import kotlinx.coroutines.channels.trySendBlocking

class OnPingErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        logE(OnPingErrorLog(e))
        // NotAuthorized sends SessionExpired, and every other throwable sends Disconnected;
        // trySendBlocking blocks the calling thread until the channel accepts or rejects the
        // value.
        when (e) {
            is NotAuthorized -> { disconnectChannel.trySendBlocking(DisconnectChannel.SessionExpired) }
            else -> { disconnectChannel.trySendBlocking(DisconnectChannel.Disconnected) }
        }
    }
}
