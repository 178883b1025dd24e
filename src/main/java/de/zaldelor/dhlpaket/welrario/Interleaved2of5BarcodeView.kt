/*
 * Draws black bars across the full view from a list of flags produced by Interleaved2of5Encoder.
 * The first string comes from the barcode XML attribute, or is empty if that attribute is absent,
 * and setBarcode replaces it. onSizeChanged stores the view size, which draw splits evenly among
 * the flags. Both setBarcode and onSizeChanged invalidate the view, so draw runs again with the
 * new data.
 */
package de.zaldelor.dhlpaket.welrario

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import app.barcode.render.BarcodeEncoder as Interleaved2of5Encoder

class Interleaved2of5BarcodeView(
        context: Context, attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {

    private val barcodePaint by lazy {
        Paint().apply {
            color = Color.BLACK
            style = Paint.Style.FILL
        }
    }

    var bars = emptyList<Int>()
    /**
     * These stay 0 until onSizeChanged runs, so a draw before layout gives zero-width bars.
     */
    var barcodeWidth = 0
    var barcodeHeight = 0

    init {
        context.obtainStyledAttributes(
                attributeSet, R.styleable.Interleaved2of5BarcodeView
        ).run {
            (getString(R.styleable.Interleaved2of5BarcodeView_barcode) ?: "").also {
                bars = Interleaved2of5Encoder(it).encode()
            }
            recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (bars.size < 2) {
            return
        }

        // Each flag gets an equal slice. For example, 4 flags in 40 px give a unitWidth of 10, so
        // [1,1,0,1] draws bars at 0–20 and 30–40.
        val unitWidth = barcodeWidth / bars.size.toFloat()
        val height = barcodeHeight.toFloat()

        // Consecutive 1 flags are merged into one bar; any other flag is a gap of one unit.
        var previousLeft = 0f
        bars.fold(0f) { previousWidth, barFlag ->
            when (barFlag) {
                1 -> previousWidth + unitWidth
                else -> {
                    if (previousWidth > 0) {
                        canvas.drawRect(
                                previousLeft,
                                0f,
                                previousLeft + previousWidth,
                                height,
                                barcodePaint
                        )
                        // Move past the drawn bar and this gap's unit, then start the next run at
                        // width zero.
                        previousLeft += previousWidth + unitWidth
                        0f
                    } else {
                        // A gap that follows another gap only moves the left edge; the run width
                        // stays zero.
                        previousLeft += unitWidth
                        previousWidth
                    }
                }
            }
        }.also {
            // No gap closes a run of 1 flags that reaches the end, so that run is drawn here.
            if (it > 0) {
                canvas.drawRect(
                        previousLeft,
                        0f,
                        previousLeft + it,
                        height,
                        barcodePaint
                )
            }
        }
    }

    fun setBarcode(barcode: String) {
        bars = Interleaved2of5Encoder(barcode).encode()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barcodeWidth = w
        barcodeHeight = h
        invalidate()
    }
}
