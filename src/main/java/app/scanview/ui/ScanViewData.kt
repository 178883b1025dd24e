/*
 * Holds scanner screen state; by default scanning is enabled and the flash and torch are off.
 */
package app.scanview.ui

data class ScanViewData(
    var cameraFlashAvailable: Boolean = false,
    var torchEnabled: Boolean = false,
    var scanningEnabled: Boolean = true
)
