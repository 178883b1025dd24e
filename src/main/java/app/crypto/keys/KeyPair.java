/*
 * Immutable pair of a public and a private key, with value equality, hashing and a readable
 * toString. SodiumEccCrypto casts its derived key pairs to this type and reads both keys to open
 * sealed boxes.
 */
package app.crypto.keys;

import de.torvibex.paket.crypto.PrivateKey;
import de.torvibex.paket.crypto.PublicKey;

import kotlin.jvm.internal.Intrinsics;

public final class KeyPair {
    public final PrivateKey privateKey;
    public final PublicKey publicKey;

    /**
     * The public key comes first in the arguments, even though privateKey is declared first.
     */
    public KeyPair(PublicKey publicKey, PrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyPair)) {
            return false;
        }
        KeyPair keyPair = (KeyPair) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the keys' own equals.
        // The public keys are compared first.
        if (!Intrinsics.areEqual(this.publicKey, keyPair.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateKey, keyPair.privateKey)) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // The public key's hash is weighted by 31. For example, hashes of 2 for the public key and
        // 5 for the private key give 2*31+5 = 67.
        return this.privateKey.hashCode() + (this.publicKey.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("KeyPair(publicKey=");
        builder.append(this.publicKey);
        builder.append(", privateKey=");
        builder.append(this.privateKey);
        builder.append(')');
        return builder.toString();
    }
}
