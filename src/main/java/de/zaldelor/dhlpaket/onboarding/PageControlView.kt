/*
 * Draws a row of circular page dots, filling the current dot with the active colour and the others
 * with the inactive colour, each with an optional outline. Colours, sizes and the initial count
 * come from XML attributes. At runtime setPageCount and setPage change what is drawn, and each
 * call triggers a redraw.
 */
package de.zaldelor.dhlpaket.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.onboarding.AntiAliasedPaintFactory
import de.zaldelor.dhlpaket.R
import kotlin.math.max
import kotlin.math.min

class PageControlView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var pageCount = 0
    private var currentPage = 0
    private var pageDiameter = 30
    private var pageSpacing = 20
    private var inactiveColor = Color.WHITE
    private var activeColor = Color.RED
    private var inactiveStrokeColor = Color.BLACK
    private var activeStrokeColor = Color.WHITE
    private var strokeWidth = 1

    /**
     * One Paint is reused for every dot and is created on the first draw.
     */
    private val paint by lazy(AntiAliasedPaintFactory.instance)

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.PageControlView
        ).apply {
            // Indices into R.styleable.PageControlView
            pageCount = getInteger(7, pageCount)
            inactiveColor =
                getColor(2, inactiveColor)
            activeColor = getColor(5, activeColor)

            inactiveStrokeColor = getColor(1, inactiveStrokeColor)
            activeStrokeColor = getColor(4, activeStrokeColor)
            strokeWidth =
                getInteger(0, strokeWidth)
            pageDiameter =
                getInteger(6, pageDiameter)
            pageSpacing =
                getInteger(3, pageSpacing)
            // The TypedArray must be recycled once all the attributes have been read.
            recycle()
        }

        currentPage = 0
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Each dot's box is the diameter plus one stroke on each side. The next dot starts one
        // box, the spacing and two more strokes further on. The defaults 30, 20 and 1 give a
        // 32-pixel box and a 54-pixel step.
        val height = pageDiameter + 2 * strokeWidth
        val width = height + pageSpacing + 2 * strokeWidth

        var i = strokeWidth.toFloat()
        val y = strokeWidth.toFloat()

        for (n in 0 until pageCount) {
            val used =
                if (n == currentPage) activeColor else inactiveColor

            paint.color = used
            // The style is set on every pass because the previous dot's outline left the paint in
            // STROKE.
            paint.style = Paint.Style.FILL

            canvas.drawOval(i, y, i + height, y + height, paint)

            if (strokeWidth > 0) {
                paint.color =
                    if (n == currentPage) activeStrokeColor else inactiveStrokeColor

                paint.strokeWidth = strokeWidth.toFloat()
                paint.style = Paint.Style.STROKE

                canvas.drawOval(i, y, i + height, y + height, paint)
            }

            i += width
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With the defaults the height is 34, so three pages measure 3 × (34 + 20) − 20 = 142
        // pixels wide.
        val height = pageDiameter + 4 * strokeWidth

        setMeasuredDimension(
            (pageCount.toFloat() * (height.toFloat() + pageSpacing) - pageSpacing).toInt(),
            height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        invalidate()
    }

    fun setPage(page: Int) {
        // The page is clamped into 0..pageCount-1. With four pages, 7 becomes 3 and -2 becomes 0.
        // With no pages the result is 0.
        currentPage = max(0, min(pageCount - 1, page))
        invalidate()
    }

    fun setPageCount(pgCnt: Int) {
        pageCount = pgCnt
        currentPage = 0
        // The indicator is hidden when there are zero or one pages, since there is nothing to
        // switch between.
        visibility = if (pgCnt > 1) VISIBLE else GONE
        invalidate()
    }
}
