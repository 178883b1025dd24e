/*
 * Wraps the scan view's nearest view-tree ViewModelStoreOwner in a Koin ViewModelOwner; the !!
 * throws if no owner is attached.
 */
package app.scanview.ui

import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.sytara.android.barcode.gallero.ui.ScanView
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelStoreProvider(private val scanView: ScanView) : () -> Any {
    override fun invoke(): Any {
        return (ViewModelOwner(
            scanView.findViewTreeViewModelStoreOwner()!!,
            null
        ))
    }
}
