package de.torvibex.paket.welrario.classic.widget.qrcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws [content] as a QR code (black modules on the view's background), scaled to the smaller
 * side of the view. An empty content draws nothing.
 */
class QRCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private val modulePaint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    private var matrix: BitMatrix? = null

    var content: String = ""
        set(value) {
            field = value
            matrix = if (value.isEmpty()) null else QRCodeWriter().encode(
                value, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 1)
            )
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val modules = matrix ?: return
        val side = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (side <= 0) return
        val cell = side.toFloat() / modules.width
        val left = paddingLeft + (width - paddingLeft - paddingRight - side) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - side) / 2f
        for (y in 0 until modules.height) {
            for (x in 0 until modules.width) {
                if (modules[x, y]) {
                    canvas.drawRect(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell, modulePaint)
                }
            }
        }
    }
}
