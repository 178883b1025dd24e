// Stand-in for the barcode scanner SDK's file input/output interface (the SDK's own classes are not served).
package io.gallero.sdk.persistence.fileio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIOProcessor extends ImageFileIOProcessor {
    void copyRaw(File source, File destination) throws IOException;

    InputStream openFileInputStream(File sourceFile) throws FileNotFoundException;

    OutputStream openFileOutputStream(File destinationFile) throws FileNotFoundException;

    byte[] read(File source) throws IOException;

    void write(byte[] byteArray, File destination) throws IOException;

    boolean getUseEncryption();
}
