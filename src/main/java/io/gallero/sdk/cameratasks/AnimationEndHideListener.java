package io.gallero.sdk.cameratasks;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class AnimationEndHideListener implements DynamicAnimation.OnAnimationEndListener {
    public final FlashAnimationController owner;

    @Override
    public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
        // The flash is hidden on every end, cancelled or not; the animation's follow-up call runs
        // only after a normal finish.
        owner.flashView.setVisibility(View.GONE);
        if (!canceled) dynamicAnimation.a();
    }

    public AnimationEndHideListener(FlashAnimationController owner) {
        this.owner = owner;
    }
}
