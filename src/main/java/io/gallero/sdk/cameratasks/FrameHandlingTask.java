/*
 * Runs one frame handler on one preview frame, wrapping the bytes, size, format, crop rectangles
 * and the view's inner and outer thresholds into a PreviewFrame. The AtomicBoolean is the handled
 * flag for that frame. When several tasks share it, the first handler that returns true makes the
 * later tasks return without calling their handlers.
 */
package io.gallero.sdk.cameratasks;

import android.graphics.Rect;
import android.graphics.RectF;

import io.gallero.sdk.camera.CameraView;
import io.gallero.sdk.camera.FrameHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameHandlingTask implements Runnable {
    public final CameraView.PreviewFrameBuffer owner;
    /**
     * Shared handled flag; read before handling and written with the handler's result.
     */
    public final AtomicBoolean frameHandled;
    public final FrameHandler frameHandler;
    public final byte[] frameData;
    public final int frameWidth;
    public final int frameHeight;
    public final int frameFormat;
    public final Rect cropRect;
    public final RectF cropRectF;

    @Override
    public final void run() {
        // Skips the handler entirely once an earlier task has claimed the frame.
        if (frameHandled.get()) return;
        boolean result = frameHandler.handleFrame(new FrameHandler.PreviewFrame(
                frameData, frameWidth, frameHeight, frameFormat, cropRect, cropRectF, owner.cameraView.innerThreshold, owner.cameraView.outerThreshold
        ));
        // A false result leaves the flag false, so the next task still gets the frame.
        frameHandled.set(result);
    }

    public FrameHandlingTask(CameraView.PreviewFrameBuffer owner, AtomicBoolean frameHandled, FrameHandler frameHandler, byte[] frameData,
            int frameWidth, int frameHeight, int frameFormat, Rect cropRect, RectF cropRectF) {
        this.owner = owner;
        this.frameHandled = frameHandled;
        this.frameHandler = frameHandler;
        this.frameData = frameData;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameFormat = frameFormat;
        this.cropRect = cropRect;
        this.cropRectF = cropRectF;
    }
}
