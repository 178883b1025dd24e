// Stand-in for the barcode scanner SDK's file access exception (the SDK's own classes are not served).
package io.gallero.sdk.exceptions.files;

import java.io.IOException;

public class FileAccessException extends IOException {
    public FileAccessException(String message) {
        super(message);
    }
}
