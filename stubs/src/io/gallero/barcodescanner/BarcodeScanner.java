// Stand-in for the barcode scanner SDK's native recognition engine (not served). For now it only
// names the engine modes the SDK configuration refers to.
package io.gallero.barcodescanner;

public final class BarcodeScanner {
    private BarcodeScanner() {
    }

    public enum CoreEngineMode {
        LEGACY,
        LEGACY_FAST,
        NEXT_GEN
    }
}
