/*
 * Holds mutable SDK-wide settings and one shared coroutine dispatcher. Flags the constructor does
 * not set start false, and references start null until assigned.
 */
package io.gallero.sdk.di;

import io.gallero.sap.IGalleroSDKLicenseErrorHandler;
import io.gallero.sdk.ui.camera.CameraUiSettings;
import io.gallero.sdk.util.log.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class SdkConfig {
    public static final ExecutorCoroutineDispatcher dispatcher;
    public boolean autoCloseEnabled;
    public CameraUiSettings cameraUiSettings;
    public boolean debugEnabled;
    public IGalleroSDKLicenseErrorHandler licenseErrorHandler;
    public boolean licenseValid;
    public Logger logger;
    public boolean initialized;

    static {
        // One thread is shared by every instance, so work sent to the dispatcher runs one task at
        // a time in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "Executors.newSingleThreadExecutor()");
        dispatcher = ExecutorsKt.from(newSingleThreadExecutor);
    }

    public SdkConfig() {
        // Camera settings start with their flag off; auto close is the only flag that starts on.
        this.cameraUiSettings = new CameraUiSettings(false);
        this.autoCloseEnabled = true;
    }
}
