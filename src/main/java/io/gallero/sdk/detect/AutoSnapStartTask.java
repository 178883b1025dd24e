package io.gallero.sdk.detect;

import io.gallero.sdk.barcode.BarcodeAutoSnappingController;

/**
 * Runs per frame result and queues at most one pending snap on the controller's handler.
 */
public final class AutoSnapStartTask implements Runnable {
    public final BarcodeAutoSnappingController.FrameResultHandler frameResultHandler;

    public AutoSnapStartTask(BarcodeAutoSnappingController.FrameResultHandler frameResultHandler) {
        this.frameResultHandler = frameResultHandler;
    }

    @Override
    public final void run() {
        BarcodeAutoSnappingController controller = frameResultHandler.this$0;
        // Schedule a snap only if none is pending yet
        if (!controller.isSnapping.get()) {
            // The flag is set before posting, so later frames see a pending snap and do not post
            // another.
            controller.isSnapping.set(true);
            controller.handler.post(controller.snapRunnable);
        }
    }
}
