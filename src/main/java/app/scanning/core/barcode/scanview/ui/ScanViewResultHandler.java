package app.scanning.core.barcode.scanview.ui;

import com.sytara.android.barcode.gallero.ui.ScanView;

import io.gallero.sdk.LicenseException;
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;
import io.gallero.sdk.cameratasks.CaptureResult;

/**
 * Hands each detection result of the frame handler to the scan view's view model on the UI thread
 * (the view model sets LiveData values there). The frame is never claimed as consumed.
 */
public final class ScanViewResultHandler implements BarcodeDetectorFrameHandler.ResultHandler {
    public final ScanView scanView;

    public ScanViewResultHandler(ScanView scanView) {
        this.scanView = scanView;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean handle(CaptureResult<BarcodeScanningResult, LicenseException> result) {
        final CaptureResult detection = result;
        scanView.post(() -> scanView.getViewModel().onHandleBarcodeDetection(detection));
        return false;
    }
}
