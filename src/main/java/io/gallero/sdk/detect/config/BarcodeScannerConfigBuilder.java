/*
 * Holds a BarcodeScannerConfig and replaces it with changed copies, returning itself for chaining.
 */
package io.gallero.sdk.detect.config;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScannerConfigBuilder {

    public BarcodeScannerConfig config;

    public BarcodeScannerConfigBuilder(BarcodeScannerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    /**
     * Each call swaps in a new config object; configs read from the field earlier keep their old
     * values.
     */
    public BarcodeScannerConfigBuilder setSaveCameraPreviewFrame(boolean saveCameraPreviewFrame) {
        BarcodeScannerConfig barcodeScannerConfig = config;
        // Mask 23 keeps every value except saveCameraPreviewFrame
        config = BarcodeScannerConfig.copy$default(
                barcodeScannerConfig, null, null, null, saveCameraPreviewFrame, null, 23
        );
        return this;
    }
}
