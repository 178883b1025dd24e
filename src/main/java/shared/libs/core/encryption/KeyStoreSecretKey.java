package shared.libs.core.encryption;

import javax.crypto.SecretKey;

/**
 * The AES key a KeyStoreController unwraps; getEncoded is null when it could not.
 */
public class KeyStoreSecretKey implements SecretKey {
    public final byte[] key;

    public KeyStoreSecretKey(KeyStoreController controller) {
        this.key = controller.getKey();
    }

    @Override
    public String getAlgorithm() {
        return "AES";
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    @Override
    public byte[] getEncoded() {
        return key == null ? null : key.clone();
    }
}
