// Stand-in for the barcode scanner SDK's preview scale helper (the SDK's own classes are not
// served): how a camera buffer of a given size fits into a view.
package io.gallero.sdk.ui.camera.util

import android.content.Context
import android.content.res.Configuration
import android.util.Size
import android.view.Surface
import android.view.View

object ScaleTypeTransform {
    /** True when the device's natural orientation is portrait. */
    @JvmStatic
    fun isNaturalPortrait(context: Context, rotation: Int): Boolean {
        val orientation = context.resources.configuration.orientation
        val rotated = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        return (orientation == Configuration.ORIENTATION_PORTRAIT) != rotated
    }

    /** Fraction of the view's width and height the buffer covers when fitted inside it. */
    @JvmStatic
    fun getFitScaleWithBufferAspectRatio(view: View, bufferSize: Size): Pair<Float, Float> {
        val (sx, sy) = ratios(view, bufferSize)
        val scale = minOf(sx, sy)
        return Pair(bufferSize.width * scale / view.measuredWidth, bufferSize.height * scale / view.measuredHeight)
    }

    /** Fraction of the view's width and height the buffer covers when it fills the view. */
    @JvmStatic
    fun getFillScaleWithBufferAspectRatio(view: View, bufferSize: Size): Pair<Float, Float> {
        val (sx, sy) = ratios(view, bufferSize)
        val scale = maxOf(sx, sy)
        return Pair(bufferSize.width * scale / view.measuredWidth, bufferSize.height * scale / view.measuredHeight)
    }

    private fun ratios(view: View, bufferSize: Size): Pair<Float, Float> {
        if (view.measuredWidth == 0 || view.measuredHeight == 0 || bufferSize.width == 0 || bufferSize.height == 0) {
            return Pair(1f, 1f)
        }
        return Pair(view.measuredWidth.toFloat() / bufferSize.width, view.measuredHeight.toFloat() / bufferSize.height)
    }
}
