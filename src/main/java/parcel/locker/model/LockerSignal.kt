package parcel.locker.model

/**
 * Connection state of the locker service (LpsLockerService.state), as the locker state
 * subscriptions name it (their logs: Ping = not connected, Close = connecting, ResetSignal = BLE
 * connected, Connect = init session, Disconnect = session ready, Poll = disconnecting).
 */
sealed class LockerSignal {
    object Ping : LockerSignal()
    object Close : LockerSignal()
    object ResetSignal : LockerSignal()
    object Connect : LockerSignal()
    object Disconnect : LockerSignal()
    object Poll : LockerSignal()
}
