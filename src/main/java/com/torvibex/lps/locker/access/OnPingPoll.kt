/*
 * After a 30 second wait, pings the courier client only if a locker id is set, and sends any
 * decoded command bytes serially.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.decodeBase64
import kotlinx.coroutines.delay

private suspend fun CourierLockerAccess.onPingPoll() {
    delay(30000L)
    if (lockerAccess.parcelLockerId == null) return
    courierClient.ping(uuid).lpsCommandString?.decodeBase64()?.let { bytes ->
        serialized { send(bytes) }
    }
}
