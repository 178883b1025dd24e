/*
 * Each invocation returns an SLF4J logger named after the scan view's runtime class.
 */
package app.scanview.ui

import com.sytara.android.barcode.gallero.ui.ScanView
import org.slf4j.LoggerFactory

class ScanViewClassLookup(private val scanView: ScanView) : () -> Any {
    override fun invoke(): Any {
        return (LoggerFactory.getLogger(scanView::class.java))
    }
}
