/*
 * Hides the focus overlay by setting the focus paint's alpha to 0 and redrawing. A paint whose
 * color is exactly white is left alone.
 */
package io.gallero.sdk.cameratasks;

import android.graphics.Color;

import io.gallero.sdk.camera.CameraView;

public final class OverlayResetTask implements Runnable {
    public final CameraView cameraView;

    @Override
    public final void run() {
        // An opaque white paint fails this test, so an overlay drawn in white stays visible.
        if (cameraView.focusPaint.getColor() != Color.WHITE) {
            cameraView.focusPaint.setAlpha(0);
            cameraView.invalidate();
        }
    }

    public OverlayResetTask(CameraView cameraView) {
        this.cameraView = cameraView;
    }
}
