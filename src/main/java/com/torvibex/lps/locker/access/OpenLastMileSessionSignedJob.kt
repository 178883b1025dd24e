/*
 * Runs the signed last-mile session setup for a consumer. It selects the locker, turns away
 * light-licence users, and asks the API to start the session. On success it marks the access
 * active, starts pings and reports Connected. Any failure is mapped to a locker error state, the
 * session is closed inside serialized, and the failure is rethrown after asBtError converts it.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.error.LightUserOnly
import com.torvibex.lps.api.error.SessionTemporarilyBlocked
import com.torvibex.lps.api.error.UserAccountLocked
import com.torvibex.lps.locker.asBtError
import com.torvibex.lps.locker.scanner.LockerHandle

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openLastMileSessionSignedJob(
    access: ConsumerLockerAccess,
    lockerHandle: LockerHandle,
    initSession: String
) {

    logDebug(OpenLastMileSessionSignedStartLog)
    // The locker must be set before the init call, which reads its version.
    access.selectedLocker = lockerHandle

    try {
        // test consumer licence light
        if (access.consumerClient.isUserLight()) {
            logWarning(OpenLastMileSessionSignedLightLog)
            // error consumer licence is LIGHT
            access.notify(LockerState.ErrorNewCode)
            // This path neither throws nor closes, and active stays unset.
            return
        }

        val pair = access.execute { access.openLastMileSessionSignedInitSession(this, initSession) }
        logHeavyDebug(OpenLastMileSessionSignedPairLog(pair))

        // init done
        access.active = true
        access.schedulePing()
        access.notify(LockerState.Connected)
    } catch (failure: Throwable) {
        logError(message = OpenLastMileSessionSignedErrorLog(failure))
        when (failure) {
            is UserAccountLocked ->
                access.notify(LockerState.ErrorUserBlocked)
            is SessionTemporarilyBlocked ->
                access.notify(LockerState.ErrorTempBlocked)
            is LightUserOnly ->
                access.notify(LockerState.ErrorNewCode)
            else ->
                access.notify(LockerState.ErrorConnect)
        }

        // close the session
        access.serialized {
            openLastMileSessionSignedClose()
        }

        throw failure.asBtError()
    }
}
