/*
 * Public key type that keeps its raw key bytes through ByteArrayKey; the Curve25519 converter
 * returns its results in this type.
 */
package app.crypto.key;

import de.torvibex.paket.crypto.PublicKey;

public class PublicKeyImpl extends ByteArrayKey implements PublicKey {
    public PublicKeyImpl(byte[] bytes) {
        super(bytes);
    }
}
