/*
 * Turns numeric license error codes into LicenseStatus and SdkFeature values on the main thread,
 * passes them to an optional listener, and logs them.
 */
package io.gallero.sdk;

import android.os.Handler;
import android.os.Looper;

import io.gallero.sap.IGalleroSDKLicenseErrorHandler;
import io.gallero.sap.SDKLicenseErrorHandler;
import io.gallero.sdk.util.log.Logger;

import kotlin.jvm.internal.Intrinsics;

import j0.a.a.LicenseStatus;
import j0.a.a.SdkFeature;

public final class LicenseStatusHandler implements SDKLicenseErrorHandler {

    public final IGalleroSDKLicenseErrorHandler listener;
    public final Logger logger;
    public final Handler handler;

    public LicenseStatusHandler(IGalleroSDKLicenseErrorHandler listener, Logger logger) {
        // Only the logger is required; with a null listener, errors are just logged.
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.listener = listener;
        this.logger = logger;
        // Bound to the main looper, so the listener runs on the main thread whichever thread calls
        // handle.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void handle(int statusCode, int featureCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Codes are decoded inside the posted task, so an unknown feature code throws on the main
        // thread, not in the caller.
        handler.post(() -> {
            LicenseStatus status = LicenseStatus.Companion.fromCode(statusCode);
            SdkFeature.Companion companion = SdkFeature.Companion;
            SdkFeature feature = SdkFeature.byCode.get(featureCode);
            if (feature == null) {
                throw new IllegalStateException("No SdkFeature for code: ".concat(String.valueOf(featureCode)));
            }
            IGalleroSDKLicenseErrorHandler it = listener;
            if (it != null) {
                it.handleLicenceStatusError(status, feature, errorMessage);
            }
            logger.e("GalleroSDK", "license status:" + status.name() + " message:" + errorMessage);
            // NoSdkFeature gets only the status log line.
            if (feature != SdkFeature.NoSdkFeature) {
                logger.e("GalleroSDK", "feature not available:" + feature.name());
            }
        });
    }
}
