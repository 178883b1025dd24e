package app.locker.session.usecase

/** Why BleScanUseCase stopped a locker scan (the message of the scan job's cancellation). */
enum class ScanStopReason {
    LockerFound,
    ScanFailed
}
