// Stand-in for the barcode scanner SDK's finder overlay (the SDK's own classes are not served): a
// frame that darkens everything outside the finder rectangle and outlines it. The finder is the
// area inside this view's padding; its size comes from a fixed width/height or from the first
// required aspect ratio, fitted into the camera preview's bounds.
package io.gallero.sdk.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import io.gallero.sdk.camera.IFinderView
import io.gallero.sdk.cameratasks.PreviewFitMode

open class FinderOverlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), IFinderView {

    protected var initialPreviewMode: PreviewFitMode = PreviewFitMode.FILL_IN
    protected var initialPreviewWidth: Int = 0
    protected var initialPreviewHeight: Int = 0
    protected var fixedFinderWidthInPx: Int = -1
    protected var fixedFinderHeightInPx: Int = -1
    protected var requiredAspectRatiosInternal: List<FinderAspectRatio>? = null
    protected val minFinderPadding: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

    private val outsidePaint = Paint().apply { color = Color.argb(0x80, 0, 0, 0) }
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
        isAntiAlias = true
    }

    init {
        setWillNotDraw(false)
    }

    fun setFixedFinderWidth(widthPx: Int) {
        fixedFinderWidthInPx = widthPx
        requestLayout()
    }

    fun setFixedFinderHeight(heightPx: Int) {
        fixedFinderHeightInPx = heightPx
        requestLayout()
    }

    fun setRequiredAspectRatios(ratios: List<FinderAspectRatio>) {
        requiredAspectRatiosInternal = ratios
        requestLayout()
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setStrokeWidth(widthPx: Int) {
        strokePaint.strokeWidth = widthPx.toFloat()
        invalidate()
    }

    override fun setCameraParameters(previewWidth: Int, previewHeight: Int, cameraPreviewMode: PreviewFitMode) {
        initialPreviewWidth = previewWidth
        initialPreviewHeight = previewHeight
        initialPreviewMode = cameraPreviewMode
        setInitialFinderViewSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { setInitialFinderViewSize() }
    }

    /** Places the finder by setting this view's padding. */
    protected open fun setInitialFinderViewSize() {
        if (measuredWidth == 0 || measuredHeight == 0) return
        val maxWidth = measuredWidth - minFinderPadding * 2
        val maxHeight = measuredHeight - minFinderPadding * 2
        var width = if (fixedFinderWidthInPx > 0) fixedFinderWidthInPx else maxWidth
        var height = if (fixedFinderHeightInPx > 0) fixedFinderHeightInPx else maxHeight
        requiredAspectRatiosInternal?.firstOrNull()?.let { ratio ->
            val aspect = ratio.width / ratio.height
            if (width / aspect <= height) height = (width / aspect).toInt() else width = (height * aspect).toInt()
        }
        width = width.coerceIn(0, maxWidth.coerceAtLeast(0))
        height = height.coerceIn(0, maxHeight.coerceAtLeast(0))
        val horizontal = (measuredWidth - width) / 2
        val vertical = (measuredHeight - height) / 2
        setPadding(horizontal, vertical, horizontal, vertical)
        adjustDescriptionPosition(vertical)
        invalidate()
    }

    /** Keeps a description child, if any, just below the finder. */
    protected fun adjustDescriptionPosition(finderTop: Int) {
        if (childCount == 0) return
        val description = getChildAt(0)
        val params = description.layoutParams as? LayoutParams ?: return
        params.topMargin = measuredHeight - finderTop
        description.layoutParams = params
    }

    override fun dispatchDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        if (right > left && bottom > top) {
            canvas.drawRect(0f, 0f, width.toFloat(), top, outsidePaint)
            canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), outsidePaint)
            canvas.drawRect(0f, top, left, bottom, outsidePaint)
            canvas.drawRect(right, top, width.toFloat(), bottom, outsidePaint)
            canvas.drawRect(left, top, right, bottom, strokePaint)
        }
        super.dispatchDraw(canvas)
    }
}
