/*
 * Holds process-wide storage options and camera settings in static fields, and picks the file
 * processor from those options. The default options turn encryption off, so the plain processor is
 * built unless storageConfig is replaced first.
 */
package io.gallero.sdk.di.modules;

import android.app.Application;

import io.gallero.sdk.exceptions.crypto.EncryptionInitException;
import io.gallero.sdk.persistence.fileio.EncryptedFileIOProcessor;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.storage.StorageOptions;
import io.gallero.sdk.storage.fileio.FileIOProcessorImpl;
import io.gallero.sdk.ui.camera.CameraUiSettings;

public class StorageModule {

    public static CameraUiSettings cameraUiSettings;

    static {
        final StorageOptions.Builder builder = new StorageOptions.Builder();
        builder.useEncryption = false;
        // Java allows assigning storageConfig above its declaration, and the value stays because
        // that declaration has no initializer.
        storageConfig = new StorageOptions(builder, null);
        cameraUiSettings = new CameraUiSettings(false);
    }

    public static StorageOptions storageConfig;

    public FileIOProcessor createFileIOProcessor(Application application) {
        // GalleroComponent caches the first processor, so later changes to storageConfig do not
        // affect it.
        if (storageConfig.useEncryption) {
            try {
                return new EncryptedFileIOProcessor(application);
            } catch (NoClassDefFoundError e) {
                throw new EncryptionInitException("Could not initialize an encrypted image storage! Please, check that you added dependency on io.gallero:sdk-crypto-persistence:VERSION");
            }
        } else {
            return new FileIOProcessorImpl(application);
        }
    }

}
