/*
 * Bundles an EccCrypto instance with a KeyAlgorithm that falls back to one named "HmacSHA256" when
 * the constructor mask asks for the default.
 */
package app.registration.request;

import app.welrario.keyseed.KeyAlgorithm;

import de.torvibex.paket.crypto.EccCrypto;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoConfig {
    public final EccCrypto crypto;
    public final KeyAlgorithm hmacSha256;

    /**
     * When bit 2 is set, the keyAlgorithm argument is overwritten and may be null; otherwise a
     * null algorithm throws, and eccCrypto is always required.
     */
    public CryptoConfig(EccCrypto eccCrypto, KeyAlgorithm keyAlgorithm, int i) {
        // bit 2 of i selects the default HMAC algorithm
        if ((i & 2) != 0) {
            keyAlgorithm = new KeyAlgorithm("HmacSHA256");
        }
        Intrinsics.checkNotNullParameter(eccCrypto, "eccCrypto");
        Intrinsics.checkNotNullParameter(keyAlgorithm, "hmacSHA256");
        this.crypto = eccCrypto;
        this.hmacSha256 = keyAlgorithm;
    }
}
