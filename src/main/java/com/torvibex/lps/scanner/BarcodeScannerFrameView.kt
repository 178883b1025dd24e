/*
 * Draws a camera scanner overlay: a tinted background with a clear, yellow-bordered rounded window
 * across the middle, plus white outlines of detected barcode boxes. BarcodeDataPreview callbacks
 * feed it the view size, the media size and the latest box list, and onBounds replaces that list
 * and requests a redraw. onDraw then paints the background, the window and the boxes, scaling each
 * box from media to view coordinates.
 */
package com.torvibex.lps.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.View

import com.sytara.consumer.sdk.R

class BarcodeScannerFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(
    context, attrs, defStyle
), BarcodeDataPreview {
    private val scanAreaBorder: Paint = Paint().apply {
        color = context.getColor(R.color.postyellow)
        style = Paint.Style.STROKE
        strokeWidth = context.dpToPx(R.dimen.scan_area_border_stroke_width)
        isAntiAlias = true
    }
    /**
     * CLEAR mode erases the background already drawn, so the window shows whatever lies behind
     * this view.
     */
    private val scanArea: Paint = Paint().apply {
        color = context.getColor(android.R.color.transparent)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val background: Paint = Paint().apply {
        color = context.getColor(R.color.scanner_area)
    }
    private val outline: Paint = Paint().apply {
        color = context.getColor(R.color.white)
        style = Paint.Style.STROKE
    }
    private val bounds: MutableList<Rect> = mutableListOf()
    /**
     * Both sizes stay at 640x480 until the callbacks supply real ones; the mediaSize dimensions
     * are divisors in draw, so a zero would throw.
     */
    private var viewSize = Size(WIDTH, HEIGHT)
    private var mediaSize = Size(WIDTH, HEIGHT)

    // Media frames are rotated relative to the view, so width and height are swapped when scaling.
    private fun draw(canvas: Canvas, rect: Rect) = with(canvas) {
        // Integer math truncates before toFloat: with view width 1080, media height 480 and
        // rect.left 100, left is 108000/480 = 225.
        val left = viewSize.width * rect.left / mediaSize.height
        val top = viewSize.height * rect.top / mediaSize.width
        val right = viewSize.width * rect.right / mediaSize.height
        val bottom = viewSize.height * rect.bottom / mediaSize.width

        drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            outline
        )
    }

    init {
        // An offscreen hardware layer makes the CLEAR paint erase pixels within this view's layer
        // only.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onBounds(rects: List<Rect>) {
        super.onBounds(rects)
        // The list is replaced, not appended to; postInvalidate lets this run off the UI thread.
        bounds.clear()
        bounds.addAll(rects)
        postInvalidate()
    }

    override fun onBufferSize(size: Size) = super.onBufferSize(size)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), background)

        // The window is 20% of the height and centred: for a 2000 px canvas, scanHeight is 200, so
        // the window spans 800 to 1200.
        val scanHeight = canvas.height * 0.2f / 2
        val topDraw = (canvas.height / 2 - scanHeight)
        val bottomDraw = (canvas.height / 2 + scanHeight)
        val marginDraw = context.dpToPx(R.dimen.scan_area_margin)
        val rounding = context.dpToPx(R.dimen.scan_area_corner_radius)

        canvas.drawRoundRect(
            marginDraw,
            topDraw,
            canvas.width - marginDraw,
            bottomDraw,
            rounding,
            rounding,
            scanArea
        )

        canvas.drawRoundRect(
            marginDraw,
            topDraw,
            canvas.width - marginDraw,
            bottomDraw,
            rounding,
            rounding,
            scanAreaBorder
        )
        // The boxes are drawn last so their outlines sit on top of the overlay.
        bounds.forEach { draw(canvas, it) }
    }

    override fun onMatrix(matrix: Matrix) = super.onMatrix(matrix)

    override fun onMediaSize(size: Size) {
        super.onMediaSize(size)
        mediaSize = size
    }

    override fun onPoints(list: List<List<Point>>) = super.onPoints(list)

    override fun onRotation(rotation: Int) = super.onRotation(rotation)

    override fun onViewSize(size: Size) {
        super.onViewSize(size)
        viewSize = size
    }

    companion object {
        private const val WIDTH = 640

        private const val HEIGHT = 480
    }
}
