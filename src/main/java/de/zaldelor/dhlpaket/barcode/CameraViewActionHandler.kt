/*
 * Receives the pause and resume events forwarded by ScannerLifecycleObserver.
 */
package de.zaldelor.dhlpaket.barcode

interface CameraViewActionHandler {
    fun onPause()
    fun onResume()
}
