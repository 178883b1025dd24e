/*
 * Private key type that keeps its raw key bytes through ByteArrayKey.
 */
package app.crypto.key;

import de.torvibex.paket.crypto.PrivateKey;

public class PrivateKeyImpl extends ByteArrayKey implements PrivateKey {
    public PrivateKeyImpl(byte[] bytes) {
        super(bytes);
    }
}
