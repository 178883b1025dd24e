/*
 * Stops any running snap-flash animation on the view by canceling its animator, for example before
 * a new flash starts.
 */
package io.gallero.sdk.cameratasks;

import io.gallero.sdk.camera.SnapFlashView;

public final class FlashStartTask implements Runnable {
    public final SnapFlashView flashView;

    @Override
    public final void run() {
        flashView.getSnapAnimator().cancel();
    }

    public FlashStartTask(SnapFlashView flashView) {
        this.flashView = flashView;
    }
}
