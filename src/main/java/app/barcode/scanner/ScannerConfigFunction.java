/*
 * One-argument function that configures the Gallero barcode scanner builder. It turns on saving of
 * the camera preview frame and replaces the config's format list with the scanner view's
 * supportedBarcodeTypes.
 */
package app.barcode.scanner;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScannerConfigFunction extends Lambda<Unit> implements Function1<io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder, Unit> {
    public final ScannerView scanner;

    @Override
    public Unit invoke(io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder o) {
        io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder config = (io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder) o;
        config.setSaveCameraPreviewFrame(true);
        // received cached barcode formats
        List barcodeFormats = scanner.supportedBarcodeTypes;
        // Replaces config with a copy whose format list is the scanner's list, which is read again
        // on every invoke.
        config.config = io.gallero.sdk.detect.config.BarcodeScannerConfig.copy$default(config.config, barcodeFormats, null, null, false, null, 30);
        return Unit.INSTANCE;
    }

    public ScannerConfigFunction(ScannerView scanner) {
        // super(1) sets the lambda's arity to one argument, matching Function1.
        super(1);
        this.scanner = scanner;
    }
}
