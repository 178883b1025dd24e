package com.torvibex.its.lps.sdk.consumer.ui.common

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] [RecyclerView.ItemDecoration] which draws a [divider] between each item.
 *
 * Unlike the default decorator [DividerItemDecoration], this allows using padding.
 *
 * The divider will be drawn between each item, not on top of/beneath the list.
 */
class DividerInterjacentItemDecorator(
    private val divider: Drawable,
    private val paddingHorizontal: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * onDrawOver paints after the children, so the divider sits above item content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = paddingHorizontal
        // The same padding is applied on both sides; right edge is the list width minus it.
        val right = parent.width - paddingHorizontal

        val childCount = parent.childCount

        // loop through all children items and draw a divider each time
        // exclude the last item
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
