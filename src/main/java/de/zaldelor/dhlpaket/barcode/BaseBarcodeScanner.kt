package de.zaldelor.dhlpaket.barcode

import androidx.lifecycle.LifecycleOwner

import io.gallero.sdk.camera.GalleroCameraView

interface BaseBarcodeScanner {

    fun onPause()

    /**
     * viewFinder may be null; results reach resultListener as a list of barcodes.
     */
    fun onResume(
        lifecycleOwner: LifecycleOwner, viewFinder: GalleroCameraView?,
        resultListener: (List<Barcode>) -> Unit
    )

    /**
     * Toggles the torch. If it was off, it will be on and vice versa.
     */
    fun toggleTorch()
}
