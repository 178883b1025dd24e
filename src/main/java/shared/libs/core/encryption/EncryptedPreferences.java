package shared.libs.core.encryption;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file that holds the encrypted values and the wrapped keys.
 */
public class EncryptedPreferences {
    public static final String NAME = "encrypted_preferences";

    public final SharedPreferences preferences;

    public EncryptedPreferences(Context context) {
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
