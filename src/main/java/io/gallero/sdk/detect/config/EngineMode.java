/*
 * Pairs each public engine mode one to one with the BarcodeScanner core engine mode it carries;
 * NextGen is BarcodeScannerConfig's default.
 */
package io.gallero.sdk.detect.config;

import io.gallero.barcodescanner.BarcodeScanner;

public enum EngineMode {
    Legacy(BarcodeScanner.CoreEngineMode.LEGACY),
    LegacyFast(BarcodeScanner.CoreEngineMode.LEGACY_FAST),
    NextGen(BarcodeScanner.CoreEngineMode.NEXT_GEN);
    public final BarcodeScanner.CoreEngineMode coreEngineMode;

    EngineMode(BarcodeScanner.CoreEngineMode coreEngineMode) {
        this.coreEngineMode = coreEngineMode;
    }
}
