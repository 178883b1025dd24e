/*
 * What ScanView offers its host: the view model, lifecycle and view-model-store owner providers,
 * and pause, resume and preview-restart calls.
 */
package com.sytara.android.barcode.gallero.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.scanview.ui.ScanViewModel

interface ScanViewContract {

    val viewModel: ScanViewModel

    var lifecycleOwnerProvider: () -> LifecycleOwner
    var viewModelStoreOwnerProvider: () -> ViewModelStoreOwner

    fun startPreview()

    fun onPause()
    fun onResume()

}
