/*
 * Starts an auto-snap by posting the controller's snapRunnable to its main handler; snapInProgress
 * stays true until something clears it, such as AutoSnapShotTask when the controller is disabled.
 */
package io.gallero.sdk.detect;

import io.gallero.sdk.barcode.BarcodeAutoSnappingController;

public final class AutoSnapStartTask implements Runnable {
    public final BarcodeAutoSnappingController frameResultHandler;

    public AutoSnapStartTask(BarcodeAutoSnappingController frameResultHandler) {
        this.frameResultHandler = frameResultHandler;
    }

    @Override
    public final void run() {
        BarcodeAutoSnappingController controller = frameResultHandler;
        // Schedule a snap only if none is pending yet
        if (!controller.snapInProgress.get()) {
            // Set before posting, so the flag is already true when snapRunnable runs.
            controller.snapInProgress.set(true);
            controller.mainHandler.post(controller.snapRunnable);
        }
    }
}
