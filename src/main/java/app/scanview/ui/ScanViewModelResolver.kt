/*
 * Resolves the ScanViewModel from Koin under a qualifier built from the view's viewModelName,
 * scoped to the view tree's ViewModelStore owner.
 */
package app.scanview.ui

import app.info.util.LazyFactory
import com.sytara.android.barcode.gallero.ui.ScanView

class ScanViewModelResolver(private val scanView: ScanView) : () -> Any? {

    override fun invoke(): ScanViewModel? {
        return LazyFactory.resolveViewModel(
            scanView.getKoin(),
            LazyFactory.qualifierOf(scanView.viewModelName),
            ViewModelStoreProvider(scanView),
            ScanViewModel::class,
            null
        ) as ScanViewModel?
    }
}
