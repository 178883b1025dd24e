package parcel.locker.model

/**
 * Connection state of the locker service (LockerServiceImpl.state) and the signals the locker
 * state subscriptions react to.
 */
sealed class LockerSignal {
    object Idle : LockerSignal()
    object Connecting : LockerSignal()
    object Connected : LockerSignal()
    object Ready : LockerSignal()
    object Ready2 : LockerSignal()
    object Disconnecting : LockerSignal()
    object Connect : LockerSignal()
    object Disconnect : LockerSignal()
    object Close : LockerSignal()
    object Poll : LockerSignal()
    object Ping : LockerSignal()
    object ResetSignal : LockerSignal()
}
