/*
 * Holds the 32-byte seed that SodiumEccCrypto derives key pairs from, and converts it to Base64.
 */
package app.crypto.key;

import de.torvibex.paket.crypto.Seed;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SodiumSeed implements Seed {
    public final byte[] bytes;

    public SodiumSeed(byte[] bytes) {
        // The field is assigned before the check. A null array throws NullPointerException at the
        // length check, and any length other than 32 throws IllegalArgumentException.
        this.bytes = bytes;
        if (bytes.length != 32) {
            throw new IllegalArgumentException("Seed must have size of 32 bytes!");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SodiumSeed)) {
            return false;
        }
        return Intrinsics.areEqual(this.bytes, ((SodiumSeed) obj).bytes);
    }

    @Override
    public byte[] getBytes() {
        // Returns the stored array itself, so a caller that changes it changes this seed.
        return this.bytes;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toBase64String() {
        // NO_WRAP keeps the output on one line. A 32-byte seed encodes to 44 characters ending in
        // one '='.
        return Base64.encodeToString(getBytes(), Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SodiumSeed(bytes=");
        builder.append(Arrays.toString(this.bytes));
        builder.append(')');
        return builder.toString();
    }
}
