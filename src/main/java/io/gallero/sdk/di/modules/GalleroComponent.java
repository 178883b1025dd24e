/*
 * Wires the SDK's dependency graph by hand: the constructor builds one caching provider per shared
 * object, and each accessor either returns a cached object or builds a new one from them.
 * Application, SapManager, SharedPreferences, AssetManager, FileIOProcessor and Context are
 * created at most once per component, lazily on the first get. SdkFileStorage, blob objects,
 * barcode detectors and ApplicationValidator are new on every call. StorageModule must be
 * non-null, since most accessors check it and throw otherwise.
 */
package io.gallero.sdk.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.GalleroBarcodeDetector;
import io.gallero.sdk.barcode_scanner.di.GalleroBarcodeScannerSDKComponent;
import io.gallero.sdk.blob.BlobFactory;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.detect.BarcodeDetectorImpl;
import io.gallero.sdk.detect.InvalidLicenseBarcodeDetector;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;
import io.gallero.sdk.prefs.OcrBlobsPathReader;
import io.gallero.sdk.storage.ApplicationValidator;
import io.gallero.sdk.storage.SdkFileStorage;
import io.gallero.sdk.ui.camera.CameraUiSettings;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import j0.a.a.SdkFeature;

public final class GalleroComponent implements GalleroBarcodeScannerSDKComponent {
    public final StorageModule storageModule;
    public Provider<Application> applicationProvider;
    public Provider<SapManager> sapManagerProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AssetManager> assetManagerProvider;
    public Provider<FileIOProcessor> fileIOProcessorProvider;
    public Provider<Context> contextProvider;

    public GalleroComponent(AppModule appModule, StorageModule storageModule, GalleroComponentBuilder builder) {
        this.storageModule = storageModule;
        // Every factory is wrapped so that its instance is created only once
        Provider provider = new ApplicationFactory(appModule);
        // A fresh factory is never a DoubleCheck, so this test always wraps it; the check only
        // guards against wrapping a caching provider twice.
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }
        this.applicationProvider = provider;
        // Takes the already wrapped application provider, so creating the SapManager reuses the
        // cached Application.
        Provider sapProvider = new ServiceFactory(storageModule, provider);
        this.sapManagerProvider = !(sapProvider instanceof DoubleCheck) ? DoubleCheck.provider(sapProvider) : sapProvider;
        Provider preferencesProvider = new SharedPreferencesFactory(appModule);
        this.sharedPreferencesProvider = !(preferencesProvider instanceof DoubleCheck) ? DoubleCheck.provider(preferencesProvider) : preferencesProvider;
        Provider assetsProvider = new AssetManagerFactory(appModule);
        this.assetManagerProvider = !(assetsProvider instanceof DoubleCheck) ? DoubleCheck.provider(assetsProvider) : assetsProvider;
        // Must run after applicationProvider is set above; reading the field earlier would pass
        // null to the processor factory.
        Provider<Application> application = this.applicationProvider;
        Provider processorProvider = new FileIOProcessorFactory(storageModule, application);
        this.fileIOProcessorProvider = !(processorProvider instanceof DoubleCheck) ? DoubleCheck.provider(processorProvider) : processorProvider;
        Provider applicationContextProvider = new ApplicationContextFactory(appModule);
        this.contextProvider = !(applicationContextProvider instanceof DoubleCheck) ? DoubleCheck.provider(applicationContextProvider) : applicationContextProvider;
    }

    /**
     * Builds a new storage on each call from the cached Application and preferences, so two calls
     * return two distinct objects.
     */
    public final SdkFileStorage sdkFileStorage() {
        StorageModule module = storageModule;
        Application application = applicationProvider.get();
        SharedPreferences preferences = sharedPreferencesProvider.get();
        Objects.requireNonNull(module);
        return new SdkFileStorage(application, preferences);
    }

    @Override
    public GalleroBarcodeDetector barcodeDetector() {
        StorageModule module = storageModule;
        SapManager manager = sapManagerProvider.get();
        Objects.requireNonNull(module);
        // The license is checked on every call and not cached, so a detector fetched after the
        // license status changes gets the other implementation.
        return manager.checkLicenseStatusSilently(SdkFeature.Barcode) ? new BarcodeDetectorImpl(manager)
                : new InvalidLicenseBarcodeDetector(manager);
    }

    /**
     * Gives a new factory on each call, with a new storage and path reader, while preferences and
     * assets come from the caches.
     */
    @Override
    public BlobFactory blobFactory() {
        StorageModule module = storageModule;
        SdkFileStorage fileStorage = sdkFileStorage();
        StorageModule prefsModule = storageModule;
        SharedPreferences preferences = sharedPreferencesProvider.get();
        Objects.requireNonNull(prefsModule);
        OcrBlobsPathReader blobsStorage = new OcrBlobsPathReader(preferences);
        AssetManager manager = assetManagerProvider.get();
        Objects.requireNonNull(module);
        return new BlobFactory(fileStorage, blobsStorage, manager);
    }

    @Override
    public BlobManager blobManger() {
        // Builds its own BlobFactory inline instead of calling blobFactory(), which creates two
        // SdkFileStorage objects: one for the manager and one inside the factory.
        StorageModule module = storageModule;
        SdkFileStorage fileStorage = sdkFileStorage();
        AssetManager manager = assetManagerProvider.get();
        StorageModule factoryModule = storageModule;
        SdkFileStorage factoryFileStorage = sdkFileStorage();
        StorageModule prefsModule = storageModule;
        SharedPreferences preferences = sharedPreferencesProvider.get();
        Objects.requireNonNull(prefsModule);
        OcrBlobsPathReader blobsStorage = new OcrBlobsPathReader(preferences);
        AssetManager factoryManager = assetManagerProvider.get();
        Objects.requireNonNull(factoryModule);
        BlobFactory blobFactory = new BlobFactory(factoryFileStorage, blobsStorage, factoryManager);
        Objects.requireNonNull(module);
        return new BlobManager(fileStorage, manager, blobFactory);
    }

    @Override
    public Application provideApplication() {
        return applicationProvider.get();
    }

    /**
     * Returns a new validator bound to the cached Application on every call.
     */
    @Override
    public ApplicationValidator provideBarcodeFileStorage() {
        StorageModule module = storageModule;
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        return new ApplicationValidator(application);
    }

    /**
     * Reads the static StorageModule field at call time, so unlike the cached providers, a
     * reassignment there is seen by later calls.
     */
    @Override
    public CameraUiSettings provideCameraUiSettings() {
        Objects.requireNonNull(storageModule);
        CameraUiSettings settings = StorageModule.cameraUiSettings;
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }

    /**
     * Returns the Application itself as a Context, because ApplicationContextFactory reads the
     * same module field.
     */
    @Override
    public Context provideContext() {
        return contextProvider.get();
    }

    @Override
    public FileIOProcessor provideFileIOProcessor() {
        return fileIOProcessorProvider.get();
    }

    /**
     * Hands out the same cached processor as provideFileIOProcessor; the return compiles because
     * FileIOProcessor is a subtype of ImageFileIOProcessor.
     */
    @Override
    public ImageFileIOProcessor provideImageFileIOProcessor() {
        StorageModule module = storageModule;
        FileIOProcessor processor = fileIOProcessorProvider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(processor, "Cannot return null from a non-@Nullable @Provides method");
        return processor;
    }

    /**
     * Resolves through ServiceFactory once, then keeps returning that SapManager even if the
     * holder later holds another.
     */
    @Override
    public SapManager sapManager() {
        return sapManagerProvider.get();
    }
}
