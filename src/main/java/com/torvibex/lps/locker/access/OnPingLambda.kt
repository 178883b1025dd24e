/*
 * Runs one delayed ping: it waits, stops if no parcel locker is set, signals a disconnect when the
 * session is expired, and otherwise sends the decoded command from consumerClient.ping to the
 * locker.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.decodeBase64
import com.torvibex.lps.locker.gatt.DisconnectChannel
import com.torvibex.lps.locker.gatt.disconnectChannel
import j0.a.a.a.e.d
import kotlinx.coroutines.delay
import l0.a.c

class OnPingLambda : suspend (ConsumerLockerAccess) -> Unit {
    override suspend operator fun invoke(p1: ConsumerLockerAccess) {
        // The 50 000 ms wait comes before every check, so all state is read as it stands after the
        // delay.
        delay(50_000)
        p1.parcelLockerId ?: return
        d.E0(OnPingLabel)
        // When isUserLight is true, SessionExpired is passed with disconnectChannel and no ping
        // request is made.
        if (p1.consumerClient.isUserLight()) {
            d.H0(OnPingExpiredLabel)
            c.e(disconnectChannel, DisconnectChannel.SessionExpired)
            return
        }
        // A null lpsCommandString ends the run without sending; otherwise it is base64-decoded to
        // bytes.
        val command: ByteArray = p1.consumerClient.ping(p1.requireUuid()).lpsCommandString?.let(::decodeBase64)
                ?: return
        // the first parameter of serialized keeps its default value
        p1.serialized { OnPingSendLambda(command).invoke(this) }
    }
}
