/*
 * Applies the scanner view's flash setting to the camera view and switches it to continuous focus;
 * CameraOpenedCallback runs it 300 ms after the camera opens.
 */
package app.barcode.scanner;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import io.gallero.sdk.camera.GalleroCameraView;

public final class FocusFlashRunnable implements Runnable {
    public final GalleroCameraView cameraView;
    public final ScannerView scanner;

    @Override
    public final void run() {
        // flashEnabled is read at run time, so a change made during the delay is still picked up.
        cameraView.useFlash(scanner.flashEnabled);
        cameraView.continuousFocus();
    }

    public FocusFlashRunnable(GalleroCameraView cameraView, ScannerView scanner) {
        this.cameraView = cameraView;
        this.scanner = scanner;
    }
}
