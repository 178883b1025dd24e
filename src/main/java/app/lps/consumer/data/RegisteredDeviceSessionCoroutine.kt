/*
 * Opens a locker session for a registered device. It logs in with the device info, then publishes
 * the compartment state, writes the first command and starts pinging once that command is written;
 * on any other response it disconnects and emits an error.
 */
package app.lps.consumer.data

import app.api.response.LockerData
import app.api.response.LpsResponse
import app.api.response.RegisteredDeviceInfo
import app.lps.util.LpsLockerUtils
import parcel.locker.model.LockerResult

suspend fun LockerServiceImpl.registeredDeviceSessionCoroutine(
    registeredDevice: RegisteredDeviceInfo,
    lockerData: LockerData
) {
    try {
        // The login result is ignored, and initSession is attempted whatever this call returns.
        authApiClient.loginWithRegisteredDevice(registeredDevice)

        val response = consumerApiClient.initSession(lockerData)

        when (response) {
            is LpsResponse.SessionCreated -> {
                val command = response.command

                mutableCompartmentState.tryEmit(
                    LpsLockerUtils.toCompartmentRange(command.lpsState)
                )

                bleLockerManager.writeTlvMessage(command.commandBase64) {
                    startPingTimer()
                }
            }
            else -> {
                disconnectLocker()
                mutableEvents.tryEmit(
                    LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                )
            }
        }
    } catch (e: Exception) {
        handleApiException(e) { disconnectLocker() }
    }
}
