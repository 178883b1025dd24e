/*
 * Draws a barcode as filled rectangles from the module list that BarcodeEncoder returns, giving
 * every module an equal share of the width inside the padding. The first barcode, the background
 * color and the padding come from XML attributes, and setBarcode swaps the modules and redraws.
 * onSizeChanged records the size that draw divides up.
 */
package de.torvibex.paket.welrario.classic.widget.itof

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.barcode.render.BarcodeEncoder
import app.barcode.render.PaintFactory
import de.torvibex.paket.welrario.classic.R

class Interleaved2of5BarcodeView(
    context: Context,
    attrs: AttributeSet?
) : View(
    context, attrs, 0
) {

    private val barcodePaint: Paint by lazy { PaintFactory.INSTANCE.invoke() as Paint }

    @ColorInt
    private var backgroundColor: Int = 0
    private var bars = emptyList<Int>()

    /**
     * Last size passed to onSizeChanged; draw reads these.
     */
    private var width = 0

    private var height = 0

    private var padding: Float = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.Interleaved2of5BarcodeView).run {
            val barcode = getString(R.styleable.Interleaved2of5BarcodeView_barcode).orEmpty()
            backgroundColor = getColor(R.styleable.Interleaved2of5BarcodeView_backgroundColor, 0)
            padding = getDimension(R.styleable.Interleaved2of5BarcodeView_padding, 0f)
            recycle()
            bars = BarcodeEncoder(barcode).encode()
        }
    }

    fun setBarcode(barcode: String) {
        bars = BarcodeEncoder(barcode).encode()
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Lists with fewer than two modules draw nothing beyond the background.
        if (bars.size < 2) {
            return
        }

        // With width 300, padding 10 and 56 modules, each module is 280 / 56 = 5 px wide.
        val barcodeWidth = width - padding * 2
        val xIncrement = barcodeWidth / bars.size
        val barcodeHeight = height - 2 * padding

        var x = padding
        var barLength = 0f

        // Consecutive 1s are drawn as one bar, 0s only advance the position
        for (bar in bars) {
            if (bar == 1) {
                barLength += xIncrement
            } else {
                // Only gaps that do not end a run reach this branch, and they advance x by one
                // module.
                if (barLength <= 0) {
                    x += xIncrement
                    continue
                }
                // A run of [1,1] followed by a gap is drawn 10 px wide at 5 px per module, then x
                // moves 15 px to cover the run and the gap.
                canvas.drawRect(x, padding, x + barLength, padding + barcodeHeight, barcodePaint)
                x += barLength + xIncrement
                barLength = 0f
            }
        }

        // A run at the very end has no gap after it to trigger drawing, so it is drawn here.
        if (barLength > 0) {
            canvas.drawRect(x, padding, x + barLength, padding + barcodeHeight, barcodePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h

        // The attribute color is applied again on every size change.
        setBackgroundColor(backgroundColor)
        invalidate()
    }

}
