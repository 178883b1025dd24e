/*
 * Builds RegistrationParams from a customer key seed, a base64 challenge and a token. A signing
 * key pair is derived from the seed's base64 text, the decoded challenge is signed, and then the
 * token bytes followed by the challenge are signed with the same key pair. A key identifier of the
 * form keyId.publicKeyBase64 is also assembled.
 */
package app.registration.request;

import app.crypto.keys.KeyPair;

import app.registration.model.CustomerKeySeed;

import de.torvibex.paket.crypto.EccCrypto;
import de.zaldelor.dhlpaket.welrario.repository.registration.RemoteRegistrationDataSource;

import app.lps.util.LpsLockerUtilsKt;

import app.info.util.LazyFactory;

import java.util.Arrays;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRequestFactory {
    public final EccCrypto crypto;

    public RegistrationRequestFactory(EccCrypto eccCrypto) {
        Intrinsics.checkNotNullParameter(eccCrypto, "eccCrypto");
        this.crypto = eccCrypto;
    }

    public final RemoteRegistrationDataSource.RegistrationParams createRequest(CustomerKeySeed customerKeySeed, String str, String str2) {
        Intrinsics.checkNotNullParameter(customerKeySeed, "customerKeySeed");
        Intrinsics.checkNotNullParameter(str, "challengeBase64");
        Intrinsics.checkNotNullParameter(str2, "token");
        // These decoded bytes are used three times: as the first signed message, as the tail of
        // the second, and as a field of the returned params.
        byte[] decodeBase64 = LpsLockerUtilsKt.decodeBase64(str, android.util.Base64.NO_WRAP);
        EccCrypto eccCrypto = this.crypto;
        // The seed text passes through createSeed and then generateSigningKeyPair, and both
        // signatures below use this single pair.
        KeyPair keyPair = eccCrypto.generateSigningKeyPair(eccCrypto.createSeed(customerKeySeed.seedBase64));
        String challengeSignature = LazyFactory.sign(keyPair, this.crypto, customerKeySeed.keyId, decodeBase64);
        EccCrypto eccCrypto2 = this.crypto;
        UUID uuid = customerKeySeed.keyId;
        // The token is encoded as UTF-8 before it is concatenated with the challenge.
        byte[] bytes2 = str2.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        Intrinsics.checkNotNullParameter(bytes2, "<this>");
        Intrinsics.checkNotNullParameter(decodeBase64, "elements");
        // token bytes followed by the decoded challenge
        int length = bytes2.length;
        int length2 = decodeBase64.length;
        // Example: a 2-byte token and a 3-byte challenge give a 5-byte array, with the token at
        // indices 0–1 and the challenge copied into 2–4.
        byte[] copyOf = Arrays.copyOf(bytes2, length + length2);
        System.arraycopy(decodeBase64, 0, copyOf, length, length2);
        Intrinsics.checkNotNullExpressionValue(copyOf, "result");
        String tokenSignature = LazyFactory.sign(keyPair, eccCrypto2, uuid, copyOf);
        UUID uuid2 = customerKeySeed.keyId;
        Intrinsics.checkNotNullParameter(keyPair, "<this>");
        Intrinsics.checkNotNullParameter(uuid2, "keyId");
        // The last argument joins the key UUID, a dot and the public key's base64 text, so the
        // server can match both signatures to keyId.
        return new RemoteRegistrationDataSource.RegistrationParams(decodeBase64, keyPair, str, challengeSignature, tokenSignature, uuid2 + "." + keyPair.publicKey.toBase64String());
    }
}
