/*
 * When the Gallero camera reports that it is open, schedules a FocusFlashRunnable on the camera
 * view 300 ms later, which applies the scanner's flash setting and starts continuous focus.
 */
package app.barcode.scanner;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import io.gallero.sdk.camera.CameraOpenCallback;
import io.gallero.sdk.camera.GalleroCameraView;

public final class CameraOpenedCallback implements CameraOpenCallback {
    public final GalleroCameraView cameraView;
    public final ScannerView scanner;

    @Override
    public final void onCameraOpened() {
        cameraView.postDelayed(new FocusFlashRunnable(cameraView, scanner), 300L);
    }

    public CameraOpenedCallback(GalleroCameraView cameraView, ScannerView scanner) {
        this.cameraView = cameraView;
        this.scanner = scanner;
    }
}
