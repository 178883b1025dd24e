/*
 * Declares, as plain accessors, the shared objects a dependency-injection graph hands to the
 * barcode scanner: camera settings, blob handling, licensing, detection, file I/O and Android
 * context.
 */
package io.gallero.sdk.barcode_scanner.di;

import android.app.Application;
import android.content.Context;

import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.GalleroBarcodeDetector;
import io.gallero.sdk.blob.BlobFactory;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;
import io.gallero.sdk.storage.ApplicationValidator;
import io.gallero.sdk.ui.camera.CameraUiSettings;

public interface GalleroBarcodeScannerSDKComponent {

    CameraUiSettings provideCameraUiSettings();

    BlobManager blobManger();

    BlobFactory blobFactory();

    SapManager sapManager();

    GalleroBarcodeDetector barcodeDetector();

    FileIOProcessor provideFileIOProcessor();

    ImageFileIOProcessor provideImageFileIOProcessor();

    Context provideContext();

    Application provideApplication();

    /**
     * Despite its name, this accessor returns an ApplicationValidator.
     */
    ApplicationValidator provideBarcodeFileStorage();
}
