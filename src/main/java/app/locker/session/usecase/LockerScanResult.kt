package app.locker.session.usecase

/**
 * Two scan outcomes: a locker was found, or scanning failed.
 */
enum class LockerScanResult {
    LockerFound,
    ScanFailed
}
