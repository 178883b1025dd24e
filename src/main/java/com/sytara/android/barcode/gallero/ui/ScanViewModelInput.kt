/*
 * Events a scan view model receives: picture taken, torch toggled, barcode detection results, and
 * scanning switched on or off.
 */
package com.sytara.android.barcode.gallero.ui

import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.cameratasks.CaptureResult

interface ScanViewModelInput {

    fun onPictureTaken()

    fun onToggleBarcodeTorchClicked()

    fun onHandleBarcodeDetection(result: CaptureResult<BarcodeScanningResult, Error>): Boolean

    fun onScanningEnabled(value: Boolean)

}
