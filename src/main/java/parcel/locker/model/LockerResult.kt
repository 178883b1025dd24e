package parcel.locker.model

import java.util.UUID

/**
 * Events of a locker session (LpsLockerService.events), as the connect, first-mile, last-mile
 * and notified-shipment use cases handle them.
 */
sealed class LockerResult {
    object Idle : LockerResult()
    object Reset : LockerResult()
    object Disconnected : LockerResult()

    data class CompartmentOpened(val opened: List<Short>, val failed: List<Short>) : LockerResult()

    data class FirstMileCommitted(val identcode: String, val lockerUuid: UUID, val compartment: Int) : LockerResult()

    class DataReceived(val data: ByteArray) : LockerResult()

    sealed class LockerError : LockerResult() {
        object ChunkTimeout : LockerError()
        object ChunkTimeoutSecondary : LockerError()
        object UnknownCompartment : LockerError()
        object LinkLost : LockerError()
        object ServiceConnectFailed : LockerError()
        object ServiceNotFound : LockerError()
        object UnknownBleError : LockerError()

        data class ApiNetworkError(val message: String) : LockerError()
        data class UnknownApiError(val statusCode: Int = 0, val message: String = "") : LockerError()
        data class CompartmentOpenFailed(val failed: List<Short>) : LockerError()
        class UndecryptableResponse(val data: ByteArray) : LockerError()
    }
}
