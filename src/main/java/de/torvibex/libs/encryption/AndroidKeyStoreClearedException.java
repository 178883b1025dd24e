/*
 * Checked exception carrying only a message, which CryptHelper throws after it falls back from the
 * key store key.
 */
package de.torvibex.libs.encryption;

public class AndroidKeyStoreClearedException extends Exception {
    public AndroidKeyStoreClearedException(String keyStoreAccessFailed) {
        super(keyStoreAccessFailed);
    }
}
