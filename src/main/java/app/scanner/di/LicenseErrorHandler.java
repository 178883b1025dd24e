/*
 * Logs licence problems reported by the SDK. It always logs the status name, and also the missing
 * feature with its message when a specific feature is named. GalleroSdkInitializer places INSTANCE
 * on its settings object.
 */
package app.scanner.di;

import app.log.Logger2;
import app.util.text.TextBuilderKt;

import io.gallero.sap.IGalleroSDKLicenseErrorHandler;

public final class LicenseErrorHandler implements IGalleroSDKLicenseErrorHandler {
    public static final LicenseErrorHandler INSTANCE = new LicenseErrorHandler();

    @Override
    public final void handleLicenceStatusError(j0.a.a.LicenseStatus status, j0.a.a.SdkFeature feature, String message) {
        GalleroSdkInitializer initializer = GalleroSdkInitializer.INSTANCE;
        Logger2 logger = Logger2.instance;
        Logger2.debug(logger, TextBuilderKt.newBuilder("License status: ").append(status.name()).toString(), null, null, 6);
        // For NoSdkFeature, only the status line is written.
        if (feature != j0.a.a.SdkFeature.NoSdkFeature) {
            Logger2.debug(logger, TextBuilderKt.newBuilder("Missing SDK feature in license: ").append(feature.name()).append(" - message: ").append(message).toString(), null, null, 6);
        }
    }
}
