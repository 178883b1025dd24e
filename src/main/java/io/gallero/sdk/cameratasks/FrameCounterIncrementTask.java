/*
 * Counts one more preview frame as being processed, by incrementing the buffer's shared counter.
 * FrameCounterDecrementTask later decrements the same counter.
 */
package io.gallero.sdk.cameratasks;

import io.gallero.sdk.camera.CameraView;

public final class FrameCounterIncrementTask implements Runnable {
    public final CameraView.PreviewFrameBuffer owner;

    @Override
    public final void run() {
        owner.cameraView.logger.logMethod();
        owner.framesInProcessing.incrementAndGet();
    }

    public FrameCounterIncrementTask(CameraView.PreviewFrameBuffer owner) {
        this.owner = owner;
    }
}
