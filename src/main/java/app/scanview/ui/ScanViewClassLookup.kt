package app.scanview.ui

import com.sytara.android.barcode.gallero.ui.ScanView
import r0.c.a_2

/**
 * Uses the runtime class of scanView, so a subclass passes its own class.
 */
class ScanViewClassLookup(private val scanView: ScanView) : () -> Any {
    override fun invoke(): Any {
        return (a_2.b(scanView::class.java))
    }
}
