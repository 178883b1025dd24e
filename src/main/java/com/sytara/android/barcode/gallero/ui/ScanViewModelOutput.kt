package com.sytara.android.barcode.gallero.ui

import app.barcode.mapping.BarcodeScannerHolder
import app.scanview.ui.ScanViewData
import f0.t.y

interface ScanViewModelOutput {

    /**
     * Supplies the detector used when the camera view has no barcode frame handler attached.
     */
    val barCodeScannerSdkProvider: BarcodeScannerHolder

    val viewData: y<ScanViewData>

    val viewActions: y<ScanViewAction>

}
