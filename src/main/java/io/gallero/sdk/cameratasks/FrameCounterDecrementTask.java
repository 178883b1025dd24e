package io.gallero.sdk.cameratasks;

import io.gallero.sdk.camera.CameraView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameCounterDecrementTask implements Runnable {
    public final CameraView.PreviewFrameBuffer owner;
    public final AtomicBoolean cancelled;
    public final byte[] frameData;

    @Override
    public final void run() {
        owner.cameraView.logger.logMethod();
        // Every frame that FrameCounterIncrementTask counted in is counted out and its buffer passed
        // on, also when a handler took it (cancelled), so the next frames are not dropped.
        owner.framesInProcessing.decrementAndGet();
        // The frame buffer is posted on together with the view only after the count has dropped.
        g0.f.a.a.d.c_3.post(new g0.f.a.a.e(owner.cameraView, frameData));
    }

    public FrameCounterDecrementTask(CameraView.PreviewFrameBuffer owner, AtomicBoolean cancelled, byte[] frameData) {
        this.owner = owner;
        this.cancelled = cancelled;
        this.frameData = frameData;
    }
}
