/*
 * Stores locker scan results, which can be read as a whole, looked up by device address or locker
 * service UUID, written singly or in bulk, and removed.
 */
package com.torvibex.welrario.lps.locker.repository

import app.locker.scanner.LockerScanResult

interface ScanResultRepository {
    val all: List<LockerScanResult>

    fun getByDeviceAddress(deviceAddress: String): LockerScanResult?

    fun getByLockerServiceUUID(lockerServiceUuid: String): LockerScanResult?

    fun write(scanResult: LockerScanResult)

    fun writeAll(data: List<LockerScanResult>)

    fun removeAll()

    fun removeByDeviceAddress(deviceAddress: String): LockerScanResult?
    fun remove(scanResult: LockerScanResult): Boolean
}
