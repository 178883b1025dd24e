/*
 * A no-op Animator.AnimatorListener, so subclasses override only the callbacks they need, as the
 * cross-fade animators do.
 */
package com.torvibex.lps.base.animation

import android.animation.Animator

open class DefaultAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
