package de.zaldelor.dhlpaket.base.barcode

/**
 * Common interface for the different barcode scanning implementations. The
 * implementor's goal is that we can use the barcode scanner without knowing anything about its
 * implementation.
 */
interface DhlPaketScannerViewInterface {
    /** Whether the flashlight is currently on. */
    var flash: Boolean

    /** Starts the camera preview. */
    fun startPreview()

    /** Stops the camera preview. */
    fun stopPreview()

    /**
     * Sets the result listener.
     *
     * The listener receives the scanned results and returns a [Boolean].
     */
    fun setResultListener(listener: (List<Pair<String, String>>) -> Boolean)
}
