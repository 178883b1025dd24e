/*
 * Shows a tooltip balloon with the invoice hint just below the toolbar, and closes it as soon as
 * the drawer starts to slide. Only one balloon is held at a time, since show() first dismisses any
 * earlier one. The slide dismissal happens only once this listener is added to the drawer.
 */
package feature.consumer.main

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.sytara.consumer.sdk.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.createBalloon

import e0.l.a.a_2

import androidx.appcompat.app.AppCompatActivity as f

internal class InvoiceTooltip(private val context: f) : DrawerLayout.DrawerListener {

    private var invoiceTooltip: Balloon? = null

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        invoiceTooltip?.dismiss()
        invoiceTooltip = null
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    fun show() = context.run {
        // Without this dismissal, calling show() a second time would leave the old balloon on
        // screen with no reference left to close it.
        invoiceTooltip?.dismiss()
        invoiceTooltip = createBalloon(this) {
            setWidthRatio(0.9f)
            setArrowPosition(0.08f)
            setArrowOrientation(a_2.TOP)
            setArrowSize(8)
            e = true
            setCornerRadius(4f)
            setHeight(48)
            v = context
            setText(getString(R.string.consumer_main_invoice_tooltip))
            setTextSize(14f)
            b = 1.0f
        }
        val anchor = findViewById<View>(R.id.toolbar)
        // Negative offset moves the tooltip up so it overlaps the toolbar
        val yOffset = (-resources.getDimensionPixelSize(R.dimen.grid24) * 0.66f).toInt()
        invoiceTooltip?.showAsDropDown(anchor, 0, yOffset)
    }
}
