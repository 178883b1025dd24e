package parcel.locker.model

import java.util.UUID

/**
 * Events of a locker session, emitted by the locker service (LockerServiceImpl.events) and
 * handled by the first-mile, last-mile and notified-shipment use cases.
 */
sealed class LockerResult {
    object Idle : LockerResult()
    object Reset : LockerResult()
    object Disconnected : LockerResult()
    object CompartmentClosed : LockerResult()
    object ReceiptRequested : LockerResult()

    data class CompartmentOpened(val opened: List<Short>, val failed: List<Short>) : LockerResult()

    data class FirstMileCommitted(val identcode: String, val lockerUuid: UUID, val compartment: Int) : LockerResult()

    class DataReceived(val data: ByteArray) : LockerResult()

    sealed class LockerError : LockerResult() {
        object ChunkTimeout : LockerError()
        object ChunkTimeoutSecondary : LockerError()
        object UnknownCompartment : LockerError()
        object ConnectFailed : LockerError()
        object Disconnected : LockerError()
        object LinkLost : LockerError()
        object ServiceConnectFailed : LockerError()
        object ServiceNotFound : LockerError()
        object UnknownBleError : LockerError()
        object UnsupportedDevice : LockerError()

        data class ApiNetworkError(val message: String) : LockerError()
        data class UnknownApiError(val statusCode: Int = 0, val message: String = "") : LockerError()
        data class StaticLockerError(val errorCode: Int, val message: String) : LockerError()
        data class CompartmentOpenFailed(val failed: List<Short>) : LockerError()
        class UndecryptableResponse(val data: ByteArray) : LockerError()
    }
}
