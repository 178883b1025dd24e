/*
 * Turns a failed ping into disconnect-channel signals, session expiry for NotAuthorized or a
 * disconnect when the error is one, and always logs it.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.locker.gatt.DisconnectChannel
import com.torvibex.lps.locker.gatt.disconnectChannel
import com.torvibex.lps.locker.isDisconnect
import kotlinx.coroutines.channels.trySendBlocking
import timber.log.Timber

private fun onPingFailure(e: Throwable) {
    if (e is NotAuthorized)
        disconnectChannel.trySendBlocking(DisconnectChannel.SessionExpired)
    // Checked separately, so one error can send both signals.
    if (e.isDisconnect)
        disconnectChannel.trySendBlocking(DisconnectChannel.Disconnected)
    Timber.e(e)
}
