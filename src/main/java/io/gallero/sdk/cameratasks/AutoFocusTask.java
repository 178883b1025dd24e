/*
 * Starts one autofocus pass on the camera view and reports completion at once when focusing is
 * skipped. A pass is skipped if the last focus was under 3000 ms ago or autofocus is off or
 * already pending. Otherwise it marks focus pending, schedules the reset task, switches the camera
 * to "auto" focus mode, applies focus areas and posts a follow-up task.
 */
package io.gallero.sdk.cameratasks;

import android.hardware.Camera;

import io.gallero.sdk.camera.CameraView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AutoFocusTask implements Runnable {
    public final CameraView cameraView;

    @Override
    public final void run() {
        long timeElapsed = System.currentTimeMillis() - cameraView.lastFocusTime;
        // Throttle: with lastFocusTime 1200 ms ago, 1200 < 3000, so the callback fires and nothing
        // else runs.
        if (timeElapsed < 3000) {
            cameraView.autofocusCallback.onAutoFocusCompleted();
            return;
        }

        cameraView.logger.logMethod();
        // The cast only works when the view's host is a GalleroCameraHost.
        boolean shouldFocus = ((GalleroCameraHost) cameraView.getCameraHost()).autoFocusEnabled && !cameraView.focusPending;
        if (!shouldFocus) {
            cameraView.autofocusCallback.onAutoFocusCompleted();
            return;
        }

        int FOCUS_RESET_DELAY = (int) 5000L; // Schedule the focus reset in 5 seconds.
        // Removing first keeps at most one reset pending, so repeated passes push the reset 5 s
        // past the latest one.
        cameraView.focusHandler.removeCallbacks(cameraView.focusResetTask);
        cameraView.focusHandler.postDelayed(cameraView.focusResetTask, FOCUS_RESET_DELAY);
        cameraView.focusPending = true;

        Camera.Parameters params;

        try {
            params = cameraView.getCameraParameters();
            if (params != null) {
                List<String> supportedModes = params.getSupportedFocusModes();
                if (supportedModes == null) supportedModes = Collections.emptyList();
                // Focus mode changes only when "auto" is supported and not already set; a null
                // mode list counts as empty.
                if (supportedModes.contains("auto") && !Objects.equals(params.getFocusMode(), "auto")) {
                    params.setFocusMode("auto");
                }
            }
            params.getClass(); // throws if the camera returned no parameters
            cameraView.applyFocusAreas(params);
            cameraView.setCameraParameters(params);
            g0.f.a.a.d.c_3.post(new g0.f.a.a.m(cameraView));
        } catch (RuntimeException e) {
            cameraView.logger.logException(e);
        }
    }

    public AutoFocusTask(CameraView cameraView) {
        this.cameraView = cameraView;
    }
}
