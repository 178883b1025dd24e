/*
 * Keeps the latest locker scan result for each device address in memory. Writing the same address
 * again replaces the earlier entry.
 */
package app.locker.repository

import app.locker.scanner.LockerScanResult
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository
import java.util.UUID

internal class InMemoryScanResultRepository : ScanResultRepository {

    val resultsByAddress = mutableMapOf<String, LockerScanResult>()

    override val all: List<LockerScanResult>
        get() = resultsByAddress.values.toList()

    override fun getByDeviceAddress(deviceAddress: String): LockerScanResult? =
        resultsByAddress[deviceAddress]

    override fun getByLockerServiceUUID(lockerServiceUUID: String): LockerScanResult? {
        // Throws IllegalArgumentException on a malformed UUID string. When several entries match,
        // the one inserted earliest wins.
        val uuid = UUID.fromString(lockerServiceUUID)
        return resultsByAddress.values.toList().firstOrNull { it.lockerServiceUUID == uuid }
    }

    /**
     * Removes the entry only if the stored value equals data, so a different result under that
     * address stays.
     */
    override fun remove(data: LockerScanResult): Boolean =
        resultsByAddress.remove(data.address, data)

    override fun removeAll() = resultsByAddress.clear()

    override fun removeByDeviceAddress(deviceAddress: String): LockerScanResult? =
        resultsByAddress.remove(deviceAddress)


    override fun write(data: LockerScanResult) {
        resultsByAddress[data.address] = data
    }

    override fun writeAll(data: List<LockerScanResult>) {
        data.forEach { resultsByAddress[it.address] = it }
    }
}
