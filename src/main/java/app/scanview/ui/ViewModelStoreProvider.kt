package app.scanview.ui

import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.sytara.android.barcode.gallero.ui.ScanView
import r0.b.b.b.a_2

class ViewModelStoreProvider(private val scanView: ScanView) : () -> Any {
    override fun invoke(): Any {
        // The !! throws when neither this view nor an ancestor has a ViewModelStoreOwner.
        return (a_2(
            scanView.findViewTreeViewModelStoreOwner()!!.viewModelStore,
            null
        ))
    }
}
