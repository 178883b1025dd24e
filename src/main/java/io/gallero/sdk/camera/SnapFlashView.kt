/*
 * A white overlay, hidden at start, that flashes on capture and whose alpha springs back to zero;
 * an end listener bound to the view handles the finish.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import io.gallero.sdk.cameratasks.AnimationEndHideListener

/**
 * A view to produce a snap flash effect when the photo is taken on the camera.
 */
class SnapFlashView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val baseAlpha: Float = 0F

    /**
     * Damping ratio 1 is critical damping, so alpha settles at 0 without overshoot; the animation
     * is built lazily on first use.
     */
    val snapAnimator: SpringAnimation by lazy {
        SpringAnimation(this, DynamicAnimation.ALPHA, baseAlpha).apply {
            spring.setDampingRatio(1f)
            spring.setStiffness(200f)
            val endListener = AnimationEndHideListener(this@SnapFlashView)
            addEndListener(endListener)
        }
    }

    init {
        visibility = GONE
        setBackgroundColor(Color.WHITE)
    }
}
