package parcel.locker.model

/**
 * Connection state of the locker service (LpsLockerService.state), as LockerServiceImpl emits it:
 * Idle = not connected (at the start, after a disconnect and after a lost link), Connecting = BLE
 * connecting, Ready = BLE connected, Connected = session being opened, Ready2 = session ready,
 * Disconnecting. Each subscription names the state by what it does with it.
 */
sealed class LockerSignal {
    object Idle : LockerSignal()
    object Connecting : LockerSignal()
    object Ready : LockerSignal()
    object Connected : LockerSignal()
    object Ready2 : LockerSignal()
    object Disconnecting : LockerSignal()
}
