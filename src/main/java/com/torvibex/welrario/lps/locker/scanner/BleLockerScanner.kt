/*
 * Starts and stops BLE locker scans, with or without filters; startScan returns nothing, so
 * results reach callers through registered LockerScanCallback instances.
 */
package com.torvibex.welrario.lps.locker.scanner

import app.locker.scanner.LockerScanFilter
import app.locker.scanner.LockerScanSettings

interface BleLockerScanner {
    fun startScan(settings: LockerScanSettings)
    fun startScan(filters: Set<LockerScanFilter>, settings: LockerScanSettings)
    fun stopScan()

    fun registerCallback(callback: LockerScanCallback)
    fun removeCallback(callback: LockerScanCallback)
}
