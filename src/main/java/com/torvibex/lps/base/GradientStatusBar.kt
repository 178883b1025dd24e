/*
 * Sizes a view to the status bar: the width comes from the measure spec and the height from the
 * platform status_bar_height dimension. That height is read when window insets arrive and stays 0
 * until then, and the insets are consumed here.
 */
package com.torvibex.lps.base

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import e0.h.e.u.p

internal class GradientStatusBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private var barHeight = 0

    private fun getStatusBarHeight(): Float {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimension(resourceId)
        } else 0f
    }

    private fun convertPixelsToDp(px: Float): Float {
        val metrics: DisplayMetrics = resources.displayMetrics
        // Dividing by densityDpi / 160 gives dp, e.g. 72 px at 480 dpi is 24 dp.
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Converts back using the system density, e.g. 24 dp at density 3.0 passes 72.0 to p.y3.
     */
    private fun dpToPx(dp: Float): Int = p.y3(dp * Resources.getSystem().displayMetrics.density)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        barHeight = dpToPx(convertPixelsToDp(getStatusBarHeight()))
        return insets.consumeSystemWindowInsets()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthSize, barHeight)
    }
}
