/*
 * Draws a text view's string along a straight path, vertical or horizontal, centred in the view.
 * onMeasure fills textBounds from the current text and sizes the view from those bounds, swapping
 * axes for vertical directions. onDraw then builds the path from the same bounds, so it relies on
 * a measure pass having run first. setDirection swaps the stored orientation and triggers both
 * layout and redraw.
 */
package de.zaldelor.dhlpaket.welrario.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import de.zaldelor.dhlpaket.base.view.Orientation

/**
 * Text view that draws its text along a straight path in the set [Orientation],
 * e.g. vertically for side ("barcode") labels.
 */
class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private val textPath = Path()
    /**
     * Pixel bounds of the whole text as the paint measures it, written in onMeasure and read by
     * onDraw and both measure helpers.
     */
    private val textBounds = Rect()
    private var orientation: Orientation = Orientation.ORIENTATION_UP_TO_DOWN

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        val x1: Int
        val y1: Int
        val x2: Int
        val y2: Int
        when (orientation) {
            Orientation.ORIENTATION_UP_TO_DOWN -> {
                // Example: a 100x200 view with 80x20 text gives a line from (40,60) to (40,140).
                // It is 80 long and centred vertically. shr 1 halves the value.
                x1 = (width - textBounds.height()) shr 1
                y1 = (height - textBounds.width()) shr 1
                x2 = (width - textBounds.height()) shr 1
                y2 = (height + textBounds.width()) shr 1
            }
            Orientation.ORIENTATION_DOWN_TO_UP -> {
                // Same line reversed and shifted by the text height, so the glyphs run upward with
                // their baseline on the other side.
                x1 = (width + textBounds.height()) shr 1
                y1 = (height + textBounds.width()) shr 1
                x2 = (width + textBounds.height()) shr 1
                y2 = (height - textBounds.width()) shr 1
            }
            Orientation.ORIENTATION_LEFT_TO_RIGHT -> {
                // Baseline sits half the text height below centre, so the text appears vertically
                // centred.
                x1 = (width - textBounds.width()) shr 1
                y1 = (height + textBounds.height()) shr 1
                x2 = (width + textBounds.width()) shr 1
                y2 = (height + textBounds.height()) shr 1
            }
            Orientation.ORIENTATION_RIGHT_TO_LEFT -> {
                x1 = (width + textBounds.width()) shr 1
                y1 = (height - textBounds.height()) shr 1
                x2 = (width - textBounds.width()) shr 1
                y2 = (height - textBounds.height()) shr 1
            }
        }
        textPath.reset()
        textPath.moveTo(x1.toFloat(), y1.toFloat())
        textPath.lineTo(x2.toFloat(), y2.toFloat())
        paint.color = currentTextColor
        // super.onDraw is never called, so only this path-drawn text appears and the normal
        // rendering is skipped.
        canvas.drawTextOnPath(text.toString(), textPath, 0f, 0f, paint)
        canvas.restore()
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val mode = View.MeasureSpec.getMode(widthMeasureSpec)
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        var result = size
        // With EXACTLY the spec size wins. Otherwise the padded text size is used, clamped under
        // AT_MOST. Example: 80 text + 8 padding with AT_MOST 60 gives 60.
        if (mode != View.MeasureSpec.EXACTLY) {
            result = paddingLeft + textBounds.width() + paddingRight
            if (mode == View.MeasureSpec.AT_MOST && result > size) {
                result = size
            }
        }
        return result
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        val size = View.MeasureSpec.getSize(heightMeasureSpec)
        var result = size
        if (mode != View.MeasureSpec.EXACTLY) {
            result = paddingTop + textBounds.height() + paddingBottom
            if (mode == View.MeasureSpec.AT_MOST) {
                result = result.coerceAtMost(size)
            }
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        var width: Int
        var height: Int
        when (orientation) {
            Orientation.ORIENTATION_LEFT_TO_RIGHT, Orientation.ORIENTATION_RIGHT_TO_LEFT -> {
                width = measureWidth(widthMeasureSpec)
                height = measureHeight(heightMeasureSpec)
                setMeasuredDimension(width, height)
            }
            Orientation.ORIENTATION_UP_TO_DOWN, Orientation.ORIENTATION_DOWN_TO_UP -> {
                // Vertical text: the text's height spans the view's width and vice versa
                width = measureHeight(widthMeasureSpec)
                height = measureWidth(heightMeasureSpec)
                setMeasuredDimension(width, height)
            }
            else -> {}
        }
    }

    fun setDirection(direction: Orientation) {
        orientation = direction
        // Layout is requested because switching between horizontal and vertical swaps the measured
        // size.
        requestLayout()
        invalidate()
    }
}
