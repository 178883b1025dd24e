package shared.libs.core.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The fallback key for devices whose Android KeyStore failed: a random AES key kept in the
 * encrypted preferences. Once made, it stays in use.
 */
public class KeyController {
    public static final String PREF_KEY = "key_controller_key";

    public final SharedPreferences preferences;

    public KeyController(Context context) {
        this.preferences = new EncryptedPreferences(context).preferences;
    }

    public static boolean isActive(Context context) {
        return new EncryptedPreferences(context).preferences.contains(PREF_KEY);
    }

    public byte[] getKey() {
        String stored = preferences.getString(PREF_KEY, null);
        if (stored != null) return Base64.decode(stored, Base64.NO_WRAP);
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        preferences.edit().putString(PREF_KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }
}
