package com.skydoves.balloon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the Balloon tooltip library (com.skydoves:balloon, not served by the registry
 * here), with only what the older locker SDK's invoice tooltip calls: a popup with a text of the
 * built size, corner radius and alpha, shown below an anchor. The shrunk builder fields keep the
 * SDK's names: e (arrow visible), v (lifecycle owner), b (alpha).
 */
class Balloon(private val builder: Builder) {

    private val popup: PopupWindow by lazy {
        val density = builder.balloonContext.resources.displayMetrics.density
        val text = TextView(builder.balloonContext).apply {
            text = builder.text
            textSize = builder.textSize
            alpha = builder.b
            background = GradientDrawable().apply { cornerRadius = builder.cornerRadius * density }
        }
        val width = (builder.balloonContext.resources.displayMetrics.widthPixels * builder.widthRatio).toInt()
        val height = if (builder.height > 0) (builder.height * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        PopupWindow(text, width, height)
    }

    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int) = popup.showAsDropDown(anchor, xOff, yOff)

    fun dismiss() = popup.dismiss()

    class Builder(val balloonContext: Context) {
        var widthRatio: Float = 0f
        var arrowPosition: Float = 0.5f
        var arrowOrientation: e0.l.a.a_2 = e0.l.a.a_2.TOP
        var arrowSize: Int = 12
        var cornerRadius: Float = 5f
        var height: Int = 0
        var text: CharSequence = ""
        var textSize: Float = 12f
        var e: Boolean = true
        var v: LifecycleOwner? = null
        var b: Float = 1f

        fun setWidthRatio(value: Float) = apply { widthRatio = value }
        fun setArrowPosition(value: Float) = apply { arrowPosition = value }
        fun setArrowOrientation(value: e0.l.a.a_2) = apply { arrowOrientation = value }
        fun setArrowSize(value: Int) = apply { arrowSize = value }
        fun setCornerRadius(value: Float) = apply { cornerRadius = value }
        fun setHeight(value: Int) = apply { height = value }
        fun setText(value: CharSequence) = apply { text = value }
        fun setTextSize(value: Float) = apply { textSize = value }
        fun build() = Balloon(this)
    }
}

/** Builds a balloon in the context with the block's settings. */
inline fun createBalloon(context: Context, block: Balloon.Builder.() -> Unit): Balloon =
    Balloon.Builder(context).apply(block).build()
