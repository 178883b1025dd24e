/*
 * Logs in, opens a locker session over the consumer API and starts driving the BLE locker with the
 * returned command. Login uses pending session info when present and falls back to anonymous login
 * otherwise. A failed session or a thrown exception disconnects the locker.
 */
package app.lps.consumer.data

import app.api.response.LockerData
import app.api.response.LpsResponse
import app.lps.util.LpsLockerUtils
import parcel.locker.model.LockerResult

suspend fun LockerServiceImpl.initSessionResponseCoroutine(lockerData: LockerData) {
    try {
        // If we have pending session info, use the appropriate login
        val sessionInfo = pendingSessionInfo
        if (sessionInfo != null) {
            // A non-blank userToken wins even if a postnumber is also set, and the mTan is passed
            // on both paths.
            val loginResponse = when {
                !sessionInfo.userToken.isNullOrBlank() -> {
                    authApiClient.loginWithUserToken(
                        lockerData, sessionInfo.userToken, sessionInfo.mTan
                    )
                }
                else -> {
                    authApiClient.loginWithPostnumber(
                        lockerData, sessionInfo.postnumber ?: "", sessionInfo.mTan
                    )
                }
            }

            // If authenticated login fails, fall back to anonymous
            if (loginResponse == null) {
                // The result of the anonymous login is not checked, and initSession runs next
                // either way.
                authApiClient.loginAnonymous(lockerData)
            }
        } else {
            authApiClient.loginAnonymous(lockerData)
        }

        // Init session
        val initResponse = consumerApiClient.initSession(lockerData)

        when (initResponse) {
            is LpsResponse.SessionCreated -> {
                val command = initResponse.command

                // Emit compartment state
                mutableCompartmentState.tryEmit(
                    LpsLockerUtils.toCompartmentRange(command.lpsState)
                )

                // Send first command, then start the ping timer
                bleLockerManager.writeTlvMessage(command.commandBase64) {
                    // This runs in the write callback, so pinging starts only once the first
                    // command has been handed to the BLE layer.
                    startPingTimer()
                }
            }
            else -> {
                // The disconnect is issued before listeners receive the error event.
                disconnectLocker()
                mutableEvents.tryEmit(
                    LockerResult.LockerError.UnknownApiError(initResponse.statusCode, "")
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions thrown by the calls above land here, with disconnectLocker passed as the
        // cleanup action.
        handleApiException(e) { disconnectLocker() }
    }
}
