/*
 * Builds the scanner SDK's licence state when the Koin container creates this singleton, and
 * brings the SDK up along the way. invoke fills a settings object and saves the container's
 * licence key in default shared preferences. It then installs the logger, loads the native
 * libraries, and reads that key back under a class lock to install a new SapManager and store it
 * in SapManagerHolder. Next it attaches the licence error handler, sets the TensorFlow
 * acceleration switches, builds the SDK component and deletes two model blob files. It returns the
 * resulting licence status wrapped in SdkLicenseState. The steps share the preference entry and
 * static holders, so their order matters.
 */
package app.scanner.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import g0.i.e.u.p;

import io.gallero.common.util.NativeLogger;
import io.gallero.common.util.TensorFlowUtils;
import io.gallero.sap.IGalleroSDKLicenseErrorHandler;
import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode_scanner.di.GalleroBarcodeScannerSDKComponent;
import io.gallero.sdk.di.modules.StorageModule;
import io.gallero.sdk.util.log.Logger;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.apache.commons.io.FileUtils;

/**
 * Stateless two-argument function that the container calls with the resolving scope and its
 * parameters; INSTANCE is the object handed to the bean definition.
 */
public final class GalleroSdkInitializer extends Lambda<SdkLicenseState> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SdkLicenseState> {
    public static final GalleroSdkInitializer INSTANCE = new GalleroSdkInitializer();

    /**
     * Passes the arity, two, to Kotlin's Lambda base so that it matches Function2.
     */
    public GalleroSdkInitializer() {
        super(2);
    }

    /**
     * Needs an Application and a String under the licence qualifier to be resolvable in the scope,
     * because Koin's get fails when no definition matches.
     */
    @Override
    public final SdkLicenseState invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        io.gallero.sdk.d.b config = new io.gallero.sdk.d.b();
        config.f = false;
        config.c = false;
        config.b = false;
        config.d = new io.gallero.sdk.logging.NoOpLogger();
        // Starts null and stays null when neither shared preferences nor manifest meta-data hold a
        // key.
        String licenseKey = null;
        Application applicationContext = (Application) $this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        org.koin.core.qualifier.Qualifier qualifier = p.e3("galleRoLicense");
        // The licence key comes from the container under the "galleRoLicense" qualifier.
        String partialKey = (String) $this$single.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
        // The key is saved before the SapManager block checks preferences, so the stored value is
        // preferred over manifest meta-data; apply() updates the in-memory preference map at once,
        // so the contains() check below sees it even before the disk write ends.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putString("GALLERO_SDK_LICENSE_KEY", partialKey).apply();
        config.e = true;
        LicenseErrorHandler licenseErrorHandler = LicenseErrorHandler.INSTANCE;
        config.g = licenseErrorHandler;
        Context context = (Application) $this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        Logger appLogger = config.d;
        // A logger already on the settings object is kept; only when it is null does a boolean
        // field choose AndroidLogger over NoOpLogger.
        if (appLogger == null) {
            if (config.c) {
                appLogger = new io.gallero.sdk.logging.AndroidLogger(context);
            } else {
                appLogger = new io.gallero.sdk.logging.NoOpLogger();
            }
        }
        // Publishes the logger through LoggerProvider's static field, which logger2 and the
        // licensing block read back, so this assignment must come first.
        io.gallero.sdk.logging.LoggerProvider.logger = appLogger;
        // When that field is false, the stored key is removed before it is read, and licensing
        // then falls back to manifest meta-data.
        if (!config.e) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove("GALLERO_SDK_LICENSE_KEY").apply();
        }
        // A library missing from the package throws UnsatisfiedLinkError here, and singleton
        // creation fails.
        System.loadLibrary("tflite");
        System.loadLibrary("scanbotsdkbarcode");
        // The published logger is reused for native logging, the licence status handler and the
        // final status line.
        Logger logger2 = io.gallero.sdk.logging.LoggerProvider.logger;
        if (config.b) {
            NativeLogger.setNativeLogger(logger2);
        }
        // Serialises creating and storing the SapManager against any other code that synchronises
        // on the holder class.
        synchronized (io.gallero.sdk.sap.SapManagerHolder.class) {
            Context applicationCtx = context.getApplicationContext();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationCtx);
            SapManager sapManager = new SapManager();
            // A stored key, even an empty string, is used before manifest meta-data; for example,
            // after the write above the key is present, so the package manager is not consulted.
            if (prefs.contains("GALLERO_SDK_LICENSE_KEY")) {
                licenseKey = prefs.getString("GALLERO_SDK_LICENSE_KEY", "");
            } else {
                Bundle bundle = null;
                try {
                    // 128 is PackageManager.GET_META_DATA; without it the returned metaData would
                    // be null.
                    bundle = applicationCtx.getPackageManager().getApplicationInfo(applicationCtx.getPackageName(), 128).metaData;
                } catch (PackageManager.NameNotFoundException e) {
                    // no meta-data to read the license from
                }
                Bundle metaData = bundle;
                // A missing bundle or missing entry leaves licenseKey null, and install receives
                // that null as it is.
                licenseKey = (metaData == null || !metaData.containsKey("GALLERO_SDK_LICENSE_KEY")) ? null : metaData.getString("GALLERO_SDK_LICENSE_KEY");
            }
            Logger licensingLogger = io.gallero.sdk.logging.LoggerProvider.logger;
            licensingLogger.d("Gallero licensing", "Application ID: " + applicationCtx.getPackageName());
            // Only "null" or "***" is logged, so the key text never reaches the log.
            licensingLogger.d("Gallero licensing", "License: " + (licenseKey == null ? "null" : "***"));
            sapManager.install(applicationCtx, licenseKey);
            // Stored only after install returns.
            io.gallero.sdk.sap.SapManagerHolder.sapManager = sapManager;
        }
        SapManager install = io.gallero.sdk.sap.SapManagerHolder.getSapManager();
        IGalleroSDKLicenseErrorHandler errorHandler = config.g;
        // Wraps the app's error handler together with the published logger before the status is
        // read.
        install.setLicenceErrorHandler(new io.gallero.sdk.LicenseStatusHandler(errorHandler, logger2));
        StorageModule.cameraUiSettings = config.h;
        // GPU acceleration follows a settings field, while XNNPACK acceleration is always switched
        // on.
        TensorFlowUtils.Companion.allowGpuAcceleration(config.f);
        TensorFlowUtils.Companion.allowXnnpackAcceleration(true);
        // sets up the SDK component that is read below
        new io.gallero.sdk.d.a(context);
        GalleroBarcodeScannerSDKComponent component = io.gallero.sdk.d.a.a;
        io.gallero.sdk.blob.BlobManager blobManager = component.blobManger();
        // deleteQuietly returns false instead of throwing when the file is missing or cannot be
        // deleted, so absent model files do not stop initialisation.
        File file = blobManager.blobStoreStrategy.getBlobFile(io.gallero.sdk.blob.AssetResource.BARCODE_BINARIZATION_MODEL);
        FileUtils.deleteQuietly(file);
        File file2 = blobManager.blobStoreStrategy.getBlobFile(io.gallero.sdk.blob.AssetResource.BARCODE_DETECTION_MODEL);
        FileUtils.deleteQuietly(file2);
        // Read after all setup, so the status reflects the installed key; its message is logged at
        // info level.
        j0.a.a.LicenseInfo licenseStatus = install.getLicenseStatus();
        logger2.i("GalleroSDKInitializer", licenseStatus.message);
        // The container caches this object as the LicenseState singleton.
        return new SdkLicenseState(licenseStatus);
    }
}
