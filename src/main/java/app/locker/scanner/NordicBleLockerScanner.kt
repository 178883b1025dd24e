/*
 * Runs BLE scans for lockers through the Nordic compat scanner and passes results on to registered
 * callbacks. Each start clears the repository first. Every single or batch result is then
 * converted, written to the repository and only afterwards handed to the callbacks, so they can
 * read it back from there. Scan failures reach the callbacks without touching the repository.
 */
package app.locker.scanner

import android.os.ParcelUuid
import app.locker.ble.callbacks.BleLockerManagerImpl
import app.lps.util.toLockerScanResult
import app.lps.util.toScanSettings as toNordicScanSettings
import com.torvibex.welrario.lps.locker.repository.ScanResultRepository
import com.torvibex.welrario.lps.locker.scanner.BleLockerScanner
import com.torvibex.welrario.lps.locker.scanner.LockerScanCallback
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult

internal class NordicBleLockerScanner(
    private val scanResultRepo: ScanResultRepository,
    scannerProvider: () -> BluetoothLeScannerCompat
) : BleLockerScanner {

    /**
     * Matches advertisements whose service UUID equals the locker UUID under the base mask. Only
     * the settings-only startScan uses it.
     */
    private val lockerScanFilter: ScanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid(BleLockerManagerImpl.LOCKER_SERVICE_UUID), ParcelUuid(BleLockerManagerImpl.BASE_UUID_MASK))
        .build()

    /**
     * Lazy, so the provider is first called on the first start or stop, not when the object is
     * built.
     */
    private val scanner by lazy { scannerProvider() }

    /**
     * Copy-on-write lets callbacks register or remove themselves while results are being
     * delivered, without a ConcurrentModificationException.
     */
    private val callbacks = java.util.concurrent.CopyOnWriteArrayList<LockerScanCallback>()

    private val scanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: List<ScanResult>) {
            val lockerResults = results.map { it.toLockerScanResult() }.also(scanResultRepo::writeAll)
            callbacks.forEach { it.onBatchScanResults(lockerResults) }
        }

        override fun onScanFailed(errorCode: Int) {
            callbacks.forEach { it.onScanFailed(errorCode) }
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val lockerResult = result.toLockerScanResult().also(scanResultRepo::write)
            callbacks.forEach { it.onScanResult(callbackType, lockerResult) }
        }
    }

    override fun registerCallback(callback: LockerScanCallback) {
        callbacks += callback
    }

    override fun removeCallback(callback: LockerScanCallback) {
        callbacks -= callback
    }

    override fun startScan(settings: LockerScanSettings) {
        // Clearing here keeps results from an earlier scan out of this one.
        scanResultRepo.removeAll()
        scanner.startScan(
            arrayListOf(lockerScanFilter),
            settings.toNordicScanSettings(),
            scanCallback
        )
    }

    override fun stopScan() = scanner.stopScan(scanCallback)

    override fun startScan(filters: Set<LockerScanFilter>, settings: LockerScanSettings) {
        scanResultRepo.removeAll()
        // Every filter built here also requires the fixed device name, unlike the default locker
        // filter. An empty set gives an empty filter list.
        val nordicScanFilters = filters.map {
            // The builder rejects an invalid device address with an IllegalArgumentException.
            val builder = ScanFilter.Builder()
                .setDeviceName("Acme Locker")
                .setDeviceAddress(it.deviceAddress)
            // Without a service UUID, no UUID criterion is added and any mask is ignored.
            it.serviceUuid?.let { serviceUuid ->
                builder.setServiceUuid(
                    ParcelUuid(serviceUuid),
                    it.serviceUuidMask?.let(::ParcelUuid)
                )
            }
            builder.build()
        }
        scanner.startScan(nordicScanFilters, settings.toNordicScanSettings(), scanCallback)
    }
}
