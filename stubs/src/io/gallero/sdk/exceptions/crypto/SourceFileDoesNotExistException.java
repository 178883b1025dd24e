// Stand-in for the barcode scanner SDK's missing-source-file exception (the SDK's own classes are not served).
package io.gallero.sdk.exceptions.crypto;

import java.io.IOException;

public class SourceFileDoesNotExistException extends IOException {
    public SourceFileDoesNotExistException() {
        super("Source file does not exist");
    }
}
