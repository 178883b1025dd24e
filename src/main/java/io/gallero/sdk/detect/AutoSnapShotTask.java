/*
 * Takes the auto-snap picture for a BarcodeAutoSnappingController unless its callback handles the
 * snap; when the controller is disabled, it only clears snapInProgress so AutoSnapStartTask can
 * schedule again.
 */
package io.gallero.sdk.detect;

import android.os.Build;

import io.gallero.sdk.barcode.BarcodeAutoSnappingController;

public final class AutoSnapShotTask implements Runnable {
    public final BarcodeAutoSnappingController controller;

    public AutoSnapShotTask(BarcodeAutoSnappingController barcodeAutoSnappingController) {
        this.controller = barcodeAutoSnappingController;
    }

    @Override
    public final void run() {
        BarcodeAutoSnappingController controller = this.controller;
        if (controller.enabled) {
            // A true onAutoSnapping result skips the picture.
            if (!controller.getCallback().onAutoSnapping()) {
                // The first takePicture argument is false from API 24 and true below.
                if (Build.VERSION.SDK_INT >= 24) {
                    this.controller.cameraView.takePicture(false, true);
                } else {
                    this.controller.cameraView.takePicture(true, true);
                }
            }
        } else {
            controller.snapInProgress.set(false);
        }
    }
}
