package shared.libs.core.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;

import javax.crypto.Cipher;

import de.torvibex.libs.encryption.AndroidKeyStoreException;

/**
 * The app's AES key, kept wrapped by an RSA key pair of the Android KeyStore.
 */
public class KeyStoreController {
    public static final String ALIAS = "de.torvibex.packet.key";
    public static final String PREF_WRAPPED_KEY = "key_store_wrapped_key";
    public static final String RSA = "RSA/ECB/PKCS1Padding";

    public final SharedPreferences preferences;
    public final KeyStore keyStore;

    public KeyStoreController(Context context) throws AndroidKeyStoreException {
        this.preferences = new EncryptedPreferences(context).preferences;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(ALIAS)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build());
                KeyPair ignored = generator.generateKeyPair();
            }
        } catch (Exception e) {
            throw new AndroidKeyStoreException(e);
        }
    }

    /**
     * The AES key, made and stored wrapped at first use; null when the KeyStore can't unwrap it.
     */
    public byte[] getKey() {
        try {
            String wrapped = preferences.getString(PREF_WRAPPED_KEY, null);
            if (wrapped == null) {
                byte[] key = new byte[16];
                new SecureRandom().nextBytes(key);
                Certificate certificate = keyStore.getCertificate(ALIAS);
                Cipher cipher = Cipher.getInstance(RSA);
                cipher.init(Cipher.ENCRYPT_MODE, certificate.getPublicKey());
                preferences.edit().putString(PREF_WRAPPED_KEY, Base64.encodeToString(cipher.doFinal(key), Base64.NO_WRAP)).commit();
                return key;
            }
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.DECRYPT_MODE, (PrivateKey) keyStore.getKey(ALIAS, null));
            return cipher.doFinal(Base64.decode(wrapped, Base64.NO_WRAP));
        } catch (Exception e) {
            return null;
        }
    }
}
