/*
 * Configuration hook that makes the barcode scanner save the camera preview frame.
 */
package app.scanview.ui

import io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder

object SdkConfigModifier : (BarcodeScannerConfigBuilder) -> Unit {
    override fun invoke(config: BarcodeScannerConfigBuilder) {
        config.setSaveCameraPreviewFrame(true)
    }
}
