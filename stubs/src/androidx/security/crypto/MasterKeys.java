package androidx.security.crypto;

/**
 * Stand-in for androidx.security:security-crypto's MasterKeys (Google's Maven only, not served
 * here): the Android Keystore is a device service; the alias names the key the stand-in
 * EncryptedSharedPreferences would be opened with.
 */
public final class MasterKeys {

    public static final String AES256_GCM_SPEC = "AES256_GCM";

    private MasterKeys() {
    }

    public static String getOrCreate(String keySpec) {
        return "_androidx_security_master_key_";
    }
}
