// Stand-in for the barcode scanner SDK's optional encrypted storage module
// (io.gallero:sdk-crypto-persistence), which is not served: creating it fails the way the absent
// module does, with NoClassDefFoundError, which StorageModule turns into EncryptionInitException.
package io.gallero.sdk.persistence.fileio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public final class EncryptedFileIOProcessor implements FileIOProcessor {
    public EncryptedFileIOProcessor(Context context) {
        throw new NoClassDefFoundError("io.gallero:sdk-crypto-persistence is not available");
    }

    private static UnsupportedOperationException absent() {
        return new UnsupportedOperationException("io.gallero:sdk-crypto-persistence is not available");
    }

    @Override
    public void copyRaw(File source, File destination) {
        throw absent();
    }

    @Override
    public InputStream openFileInputStream(File sourceFile) {
        throw absent();
    }

    @Override
    public OutputStream openFileOutputStream(File destinationFile) {
        throw absent();
    }

    @Override
    public byte[] read(File source) {
        throw absent();
    }

    @Override
    public void write(byte[] byteArray, File destination) {
        throw absent();
    }

    @Override
    public boolean getUseEncryption() {
        return true;
    }

    @Override
    public Bitmap readImage(Uri sourceUri, BitmapFactory.Options options) {
        throw absent();
    }

    @Override
    public Bitmap readImage(File source, BitmapFactory.Options options) {
        throw absent();
    }

    @Override
    public void writeImage(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality, File destination) {
        throw absent();
    }
}
