// Stand-in for the barcode scanner SDK's encryption setup exception (the SDK's own classes are not served).
package io.gallero.sdk.exceptions.crypto;

public class EncryptionInitException extends RuntimeException {
    public EncryptionInitException(String message) {
        super(message);
    }
}
