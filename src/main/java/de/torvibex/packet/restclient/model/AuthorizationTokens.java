/*
 * Holds the access token, the refresh token and the access token's absolute expiry time in
 * milliseconds. setAuthorization derives the expiry as the current time plus the given validity.
 * storeTokensAndExpirationTime writes both tokens as one encrypted string and the expiry as a
 * separate long preference, and loadTokensAndExpirationTime reads them back. The logout routine
 * deletes both stored entries.
 */
package de.torvibex.packet.restclient.model;

import app.common.base.prefs.Prefs;

import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.DHLApplication;

public class AuthorizationTokens {

    public static final String PREFS_TOKEN = "AuthorizationTokens";
    public static final String PREF_ACCESS_TOKEN_EXPIRATION_TIME = "accessTokenExpirationTime";
    /**
     * Taken from the application instance when the object is built, so that instance must already
     * be set.
     */
    public CryptHelper cryptHelper = DHLApplication.instance.getCryptHelper();
    public String accessToken;
    public long accessValidity;
    public String refreshToken;
    public long accessTokenExpirationTime;

    private void calculateAccessTokenExpirationDate() {
        // Validity is added to the current time in milliseconds, so it must be given in
        // milliseconds: a validity of 3600000 set at time T gives an expiry of T + 3600000.
        accessTokenExpirationTime = System.currentTimeMillis() + accessValidity;
    }

    /**
     * Access token nearly expired, 1 minute before expiry date.
     *
     * @return true, if {@link #accessToken} should be refreshed.
     */
    public boolean shouldRefreshAccessToken() {
        // This returns true from 60000 ms before expiry onward. If the expiry was never set or
        // loaded it is 0, so the result is always true.
        return System.currentTimeMillis() >= accessTokenExpirationTime - 60000L;
    }

    /**
     * Convenience method to store both {@link #accessToken}, {@link #refreshToken} and {@link
     * #accessTokenExpirationTime}.
     */
    public void storeTokensAndExpirationTime() {
        // Both tokens are joined by one space, so neither may contain a space or loading would
        // split them at the wrong place.
        cryptHelper.storeEncrypted(PREFS_TOKEN, accessToken + " " + refreshToken);
        Prefs.putLong(PREF_ACCESS_TOKEN_EXPIRATION_TIME, accessTokenExpirationTime, false);
    }

    /**
     * Convenience method to load both {@link #accessToken}, {@link #refreshToken} and {@link
     * #accessTokenExpirationTime}.
     */
    public void loadTokensAndExpirationTime() {
        String decrypted = cryptHelper.loadAndDecrypt(PREFS_TOKEN);
        if (decrypted != null) {
            // If there are fewer than two parts, all fields stay unchanged; any parts after the
            // second are ignored.
            String[] parts = decrypted.split(" ");
            if (parts.length >= 2) {
                accessToken = parts[0];
                refreshToken = parts[1];
                // The default of 0 makes shouldRefreshAccessToken return true right away when no
                // expiry was stored.
                accessTokenExpirationTime = Prefs.getLong(PREF_ACCESS_TOKEN_EXPIRATION_TIME, 0L);
            }
        }
    }

    /**
     * Only the persisted values are removed; the token fields of this object keep their values.
     */
    public void authorizationTokensLogoutRoutine() {
        cryptHelper.removeEncryptedValue(PREFS_TOKEN);
        Prefs.remove(PREF_ACCESS_TOKEN_EXPIRATION_TIME);
    }

    public String getAccessToken() {
        return accessToken;
    }

    private void setAccessToken(String accessToken, long accessValidity) {
        this.accessToken = accessToken;
        this.accessValidity = accessValidity;
        calculateAccessTokenExpirationDate();
    }

    public long getAccessValidity() {
        return accessValidity;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The validity must be assigned before the expiry is calculated, because the calculation reads
     * the field.
     */
    public void setAuthorization(String accessToken, String refreshToken, long accessValidity) {
        this.accessToken = accessToken;
        this.accessValidity = accessValidity;
        calculateAccessTokenExpirationDate();
        this.refreshToken = refreshToken;
    }
}
