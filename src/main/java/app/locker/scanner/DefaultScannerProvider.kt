/*
 * Supplies the Nordic compat BLE scanner as a plain function that the scanner class can be given.
 */
package app.locker.scanner

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat

object DefaultScannerProvider : () -> BluetoothLeScannerCompat {
    override fun invoke(): BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()
}
