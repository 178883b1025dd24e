/*
 * Declares the events a view forwards to the scan view model: manual entry, camera failure,
 * scanned barcodes, permission checks, app settings and back.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode

import com.sytara.android.barcode.core.Barcode

interface ConsumerScanOverlayViewModelInput {
    fun onBarcodeKeyboardButtonClicked()
    fun onCameraError()
    fun scanResultFound(barcodes: List<Barcode>)

    fun onPermissionGranted()
    fun onPermissionNotGranted()
    fun onPermissionCheckStarted()

    fun onAppSettingsClicked()

    fun onBackClicked()
}
