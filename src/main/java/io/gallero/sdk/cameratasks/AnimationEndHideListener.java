/*
 * Camera-flash view helper that hides the flash view once its animation ends, and then cancels the
 * animation only when it ended on its own.
 */
package io.gallero.sdk.cameratasks;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;

import io.gallero.sdk.camera.SnapFlashView;

public final class AnimationEndHideListener implements DynamicAnimation.OnAnimationEndListener {
    public final SnapFlashView owner;

    @Override
    public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
        owner.setVisibility(View.GONE);
        // Canceled ends skip this call, so cancel() runs only once per end.
        if (!canceled) dynamicAnimation.cancel();
    }

    public AnimationEndHideListener(SnapFlashView owner) {
        this.owner = owner;
    }
}
