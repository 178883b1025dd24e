/*
 * Polls the consumer API for one service UUID, publishes the returned compartment state and
 * forwards any non-blank command to the locker over BLE. An API error is only emitted as an event,
 * without a disconnect, and an exception is only logged.
 */
package app.lps.consumer.data

import app.api.response.LpsResult
import app.locker.ble.callbacks.LockerLogMarkers
import app.lps.util.LpsLockerUtils
import parcel.locker.model.LockerResult
import java.util.UUID

suspend fun LockerServiceImpl.pingCoroutine(serviceUuid: UUID) {
    try {
        val response = consumerApiClient.ping(serviceUuid)

        when (response) {
            is LpsResult.Ok -> {
                // Emit compartment state
                mutableCompartmentState.tryEmit(
                    LpsLockerUtils.toCompartmentRange(response.lpsCommand.lpsState)
                )

                // If there's a command, send it via BLE
                if (response.lpsCommand.commandBase64.isNotBlank()) {
                    // When the command is blank, this method does not start a new ping timer.
                    startPingTimer()
                    log.debug(LockerLogMarkers.LOCKER_MARKER, "send ping command to locker")
                    bleLockerManager.writeTlvMessage(response.lpsCommand.commandBase64) {}
                }
            }
            else -> {
                mutableEvents.tryEmit(
                    LockerResult.LockerError.UnknownApiError(response.statusCode, "")
                )
            }
        }
    } catch (e: Exception) {
        log.warn("ping serviceUuid=$serviceUuid: ", e.cause)
    }
}
