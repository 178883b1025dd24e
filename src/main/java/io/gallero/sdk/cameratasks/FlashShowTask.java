/*
 * Shows the snap-flash view at 0.9 alpha and drives its snap animator toward final position 0. It
 * is the counterpart of FlashStartTask, which cancels that animator.
 */
package io.gallero.sdk.cameratasks;

import android.view.View;

import io.gallero.sdk.camera.SnapFlashView;

public final class FlashShowTask implements Runnable {
    public final SnapFlashView flashView;

    @Override
    public final void run() {
        flashView.setAlpha(0.9f);
        flashView.setVisibility(View.VISIBLE);
        // Visibility is set before animating so the animation is seen; an end listener such as
        // AnimationEndHideListener hides the view again.
        flashView.getSnapAnimator().animateToFinalPosition(0f);
    }

    public FlashShowTask(SnapFlashView flashView) {
        this.flashView = flashView;
    }
}
