/*
 * Unchecked exception that the crypto code throws when an operation fails, built from a message or
 * from a message and a cause.
 */
package app.crypto.error;

public final class CryptoException extends SecurityException {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
