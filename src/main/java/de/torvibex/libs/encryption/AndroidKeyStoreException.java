/*
 * Checked exception for key store or cipher setup failures, built either from a message or from a
 * wrapped cause.
 */
package de.torvibex.libs.encryption;

public class AndroidKeyStoreException extends Exception {
    public AndroidKeyStoreException(String keyStoreAccessDenied) {
        super(keyStoreAccessDenied);
    }

    public AndroidKeyStoreException(Throwable throwable) {
        super(throwable);
    }
}
