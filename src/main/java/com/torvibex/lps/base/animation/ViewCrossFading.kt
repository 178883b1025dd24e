/*
 * Cross-fades two sets of views at once. An AnimatorSet plays one alpha animator from 0 to 1 for
 * the views to show and another from 1 to 0 for the views to hide. The start and end listeners set
 * visibility and report progress to an optional FadingListener.
 */
package com.torvibex.lps.base.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

fun crossFading(
    viewsToShow: List<View>,
    viewsToHide: List<View>,
    animTime: Long,
    fadingListener: FadingListener? = null
) {
    AnimatorSet().run {
        // play().with() runs both animators together, and the duration set on the AnimatorSet
        // applies to both.
        play(getShowAlphaAnimator(viewsToShow, fadingListener))
            .with(getHideAlphaAnimator(viewsToHide, fadingListener))
        duration = animTime
        start()
    }
}

private fun getHideAlphaAnimator(
    viewsToHide: List<View>,
    fadingListener: FadingListener? = null
) = ValueAnimator.ofFloat(1f, 0f).apply {
    addUpdateListener {
        val value = it.animatedValue as Float

        viewsToHide.forEach {
            it.alpha = value
        }
    }
    addListener(object : DefaultAnimatorListener() {
        // Android also calls onAnimationEnd after a cancel, so the hidden views end up INVISIBLE,
        // keeping their layout space, and the finished callback still fires.
        override fun onAnimationEnd(animator: Animator) {
            fadingListener?.onFadingFinished()
            viewsToHide.forEach {
                it.visibility = View.INVISIBLE
            }
        }
    })
}

private fun getShowAlphaAnimator(
    viewsToShow: List<View>,
    fadingListener: FadingListener? = null
) = ValueAnimator.ofFloat(0f, 1f).apply {
    addUpdateListener {
        val value = it.animatedValue as Float

        viewsToShow.forEach {
            it.alpha = value
        }
    }
    addListener(object : DefaultAnimatorListener() {
        // Setting alpha to 0 before the first update keeps the newly visible views from flashing
        // at their previous opacity.
        override fun onAnimationStart(animator: Animator) {
            fadingListener?.onFadingStarted()
            viewsToShow.forEach {
                it.visibility = View.VISIBLE
                it.alpha = 0f
            }
        }
    })
}
