/*
 * Draws a black rectangle over the whole view. Its alpha follows an int animator that runs from 0
 * to 100, mapped to a maximum alpha of 150 out of 255. startProgressAnimation posts a fade-in that
 * uses either a bounce or a linear curve. stopProgressAnimation posts a short linear fade from the
 * current value back to zero. Both reach onDraw only through currentValue and invalidate.
 * onMeasure and onLayout keep the drawn rectangle matched to the view's current size.
 */
package io.gallero.sdk.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import io.gallero.sdk.base.R

class FadeAnimationView : View {

    /**
     * Width and height are zero before the first layout, so this starts empty until onMeasure or
     * onLayout resets it.
     */
    private var bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
    private val bounceInterpolator = BounceInterpolator()
    private val linearInterpolator = LinearInterpolator()
    private lateinit var progressAnimator: ValueAnimator
    private lateinit var paint: Paint
    /**
     * Animated progress in the range 0 to 100. At zero, onDraw draws nothing.
     */
    private var currentValue = 0

    /**
     * Both constructors overwrite this initial false with the styled attribute, which defaults to
     * true, so a view built in code starts with the bounce curve.
     */
    var useBounceInterpolator = false

    companion object {
        const val MAX_ALPHA = 150
        const val ANIMATION_MAX_VALUE = 100
        const val ANIMATION_DURATION = 3000L
        const val ANIMATION_UNFADE_DURATION = 100L
        const val ANIMATION_LINEAR_DURATION = 500L
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
        }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FadeAnimationView,
            0, 0
        ).apply {
            try {
                // With null attrs, as from the one-argument constructor, the default of true is
                // returned.
                useBounceInterpolator =
                    getBoolean(R.styleable.FadeAnimationView_use_bounce_interpolator, true)
            } finally {
                // Returns the TypedArray to its pool even if reading throws.
                recycle()
            }
        }

        // A single animator is reused for both directions. Each start or stop sets its values,
        // duration and interpolator again before running.
        progressAnimator = ObjectAnimator.ofInt(ANIMATION_MAX_VALUE).apply {
            addUpdateListener { valueAnimator: ValueAnimator ->
                if (visibility == View.VISIBLE) {
                    // While the view is not visible, updates neither change the value nor redraw,
                    // so it keeps its last value.
                    currentValue = valueAnimator.animatedValue as Int
                    invalidate()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the update listener from invalidating a view that is no longer attached.
        progressAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentValue > 0) {
            // Example: currentValue 50 gives alpha 150 * 50 / 100 = 75. Integer division
            // truncates, so 1 gives alpha 1.
            paint.alpha = (MAX_ALPHA * currentValue) / ANIMATION_MAX_VALUE
            canvas.drawRect(bounds, paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    fun startProgressAnimation() {
        // Posting runs the animator setup on the view's UI thread, whichever thread calls this.
        post {
            // isRunning is also true during a fade-out, so a call made while one is running is
            // ignored rather than restarting the fade-in.
            if (!progressAnimator.isRunning) {
                progressAnimator.apply {
                    // The bounce curve runs for 3000 ms, the linear curve for 500 ms.
                    duration =
                        if (useBounceInterpolator) ANIMATION_DURATION else ANIMATION_LINEAR_DURATION
                    setIntValues(0, ANIMATION_MAX_VALUE)
                    interpolator =
                        if (useBounceInterpolator) bounceInterpolator else linearInterpolator
                }.start()
            }
        }
    }

    fun stopProgressAnimation() {
        post {
            // cancel leaves currentValue at its last animated value, which becomes the start of
            // the fade-out.
            progressAnimator.cancel()
            if (currentValue > 0) {
                progressAnimator.apply {
                    duration = ANIMATION_UNFADE_DURATION
                    interpolator = linearInterpolator
                    // Example: stopping at 80 animates from 80 to 0 over 100 ms on the linear
                    // curve.
                    setIntValues(currentValue, 0)
                }.start()
            }
            invalidate()
        }
    }
}
