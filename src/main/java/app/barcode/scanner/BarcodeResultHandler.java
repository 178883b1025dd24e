/*
 * Receives capture results from the Gallero barcode detector and logs the outcome of each one. A
 * successful result with a non-null value is posted to the scanner view as a
 * BarcodeResultRunnable, so the conversion and the listener call run later through the view's
 * queue. Failures and successes without a value are only logged.
 */
package app.barcode.scanner;

import app.log.Logger2;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;

/**
 * Callback for Gallero's barcode scanner.
 */
public final class BarcodeResultHandler implements BarcodeDetectorFrameHandler.ResultHandler {
    public final ScannerView scanner;

    @Override
    public final boolean handle(io.gallero.sdk.cameratasks.CaptureResult result) {
        if (result instanceof io.gallero.sdk.cameratasks.CaptureResult.Success) {
            Logger2.debug(Logger2.instance, "success !", null, null, 6);
            io.gallero.sdk.cameratasks.CaptureResult.Success success = (io.gallero.sdk.cameratasks.CaptureResult.Success) result;
            // The value is cast without a type check, and a null value goes to the warning branch
            // below.
            BarcodeScanningResult value = (BarcodeScanningResult) success.value;
            if (value != null) {
                scanner.post(new BarcodeResultRunnable(scanner, value));
            } else {
                Logger2.warning(Logger2.instance, "No result", null, null, 6);
            }
        } else {
            Logger2.error(Logger2.instance, "failure ! " + result, null, null, 6);
        }
        // Returns false on every path, whether the result was posted, empty or a failure.
        return false;
    }

    public BarcodeResultHandler(ScannerView scanner) {
        this.scanner = scanner;
    }
}
