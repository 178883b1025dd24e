/*
 * Draws its child turned a quarter turn around its own centre. onMeasure measures the first child
 * with the width and height specs swapped and takes the swapped size itself. onLayout centres that
 * child, and dispatchDraw rotates the canvas so the child fills the box. Only the first child is
 * measured and laid out.
 */
package de.zaldelor.dhlpaket.welrario.barcode

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Rotates the barcode in the middle of the screen as a child ViewGroup.
 */
class Rotate90Layout : ViewGroup {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        // Clears the flag that lets a ViewGroup skip its own drawing.
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // A turn of -270 degrees gives the same picture as +90, a clockwise quarter turn about the
        // centre.
        canvas.rotate(-270f, width / 2f, height / 2f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private fun getView(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }

    override fun onDescendantInvalidated(
        child: View,
        target: View,
    ) {
        // Redraws the whole layout on any descendant change, so the rotated child is repainted as
        // a whole.
        invalidate()
        super.onDescendantInvalidated(child, target)
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        val parentLeft = 0
        val parentTop = 0
        val parentRight = r - l
        val parentBottom = b - t

        getView()?.let { view ->
            val left = parentLeft + (parentRight - parentLeft - view.measuredWidth) / 2
            val top = parentTop + (parentBottom - parentTop - view.measuredHeight) / 2
            view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // The default size first: with a child, the swapped size set below replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getView()?.let { view ->
            measureChild(view, heightMeasureSpec, widthMeasureSpec)
            setMeasuredDimension(resolveSize(view.measuredHeight, widthMeasureSpec), resolveSize(view.measuredWidth, heightMeasureSpec))
        }
    }
}
