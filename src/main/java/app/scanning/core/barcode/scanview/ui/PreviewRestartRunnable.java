package app.scanning.core.barcode.scanview.ui;

import io.gallero.sdk.camera.GalleroCameraView;

/**
 * Second half of ScanView.startPreview: starts the stopped preview again with continuous focus.
 */
public final class PreviewRestartRunnable implements Runnable {
    public final GalleroCameraView cameraView;

    public PreviewRestartRunnable(GalleroCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void run() {
        cameraView.startPreview();
        cameraView.continuousFocus();
    }
}
