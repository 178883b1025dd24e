package app.scanning.core.barcode.scanview.ui;

import app.scanview.ui.ScanViewData;

import com.sytara.android.barcode.gallero.ui.ScanView;

import io.gallero.sdk.camera.GalleroCameraView;

/**
 * Posted 300 ms after the camera opened: applies the torch state of the scan view's current view
 * data, then switches to continuous focus.
 */
public final class CameraOpenedRunnable implements Runnable {
    public final GalleroCameraView cameraView;
    public final ScanView scanView;

    public CameraOpenedRunnable(GalleroCameraView cameraView, ScanView scanView) {
        this.cameraView = cameraView;
        this.scanView = scanView;
    }

    @Override
    public void run() {
        ScanViewData data = scanView.getViewModel().getViewData().getValue();
        cameraView.useFlash(data != null && data.getTorchEnabled());
        cameraView.continuousFocus();
    }
}
