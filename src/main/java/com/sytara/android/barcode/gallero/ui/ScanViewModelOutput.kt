/*
 * State a scan view model publishes: its barcode scanner holder, LiveData of view data, and
 * LiveData of view actions.
 */
package com.sytara.android.barcode.gallero.ui

import app.barcode.mapping.BarcodeScannerHolder
import app.scanview.ui.ScanViewData
import androidx.lifecycle.MutableLiveData

interface ScanViewModelOutput {

    val barCodeScannerSdkProvider: BarcodeScannerHolder

    val viewData: MutableLiveData<ScanViewData>

    val viewActions: MutableLiveData<ScanViewAction>

}
