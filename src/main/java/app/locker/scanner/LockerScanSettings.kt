/*
 * Describes how a scan should run: a power and latency mode, the delay before results are
 * reported, and flags for legacy advertisements (on by default) and for hardware batching and
 * filtering (off by default).
 */
package app.locker.scanner

import java.time.Duration

data class LockerScanSettings(
    val scanMode: ScanMode,
    val reportDelay: Duration,
    val legacyAdvertisements: Boolean = true,
    val useHardwareBatchingIfSupported: Boolean = false,
    val useHardwareFilteringIfSupported: Boolean = false
) {
    enum class ScanMode { OPPORTUNISTIC, LOW_POWER, BALANCED, LOW_LATENCY }

    // Printed under the short type name.
    override fun toString(): String =
        "ScanSettings(scanMode=$scanMode, reportDelay=$reportDelay, legacyAdvertisements=$legacyAdvertisements, " +
            "useHardwareBatchingIfSupported=$useHardwareBatchingIfSupported, " +
            "useHardwareFilteringIfSupported=$useHardwareFilteringIfSupported)"
}
