package de.torvibex.packet.push.model;

import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.DHLApplication;

/**
 * The mTAN of the premium area and the SMS token that unlocks it, kept encrypted per user
 * ("smsToken" + post number, the key the current app's migration reads). Without a CryptHelper
 * (a cleared key store) nothing is stored.
 */
public class MTan {

    /**
     * MTanCell reads the declaration order: OK shows the mTAN, the others a text.
     */
    public enum State {
        OK, WRONG_USER, NETWORK_ERROR, INFO_TEASER, SMS_TAN
    }

    public String smsToken;
    public String mTan;

    public static String userKey(String prefix) {
        return prefix + DHLApplication.instance.getDhlUser().getPostNumber();
    }

    public static CryptHelper crypt() {
        return DHLApplication.instance == null ? null : DHLApplication.instance.getCryptHelper();
    }

    public void loadSmsToken() {
        smsToken = load("smsToken");
        mTan = load("mTan");
    }

    public static String load(String prefix) {
        CryptHelper cryptHelper = crypt();
        return cryptHelper == null ? null : cryptHelper.loadAndDecrypt(userKey(prefix));
    }

    public static void store(String prefix, String value) {
        CryptHelper cryptHelper = crypt();
        if (cryptHelper != null) cryptHelper.storeEncrypted(userKey(prefix), value);
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setSMSToken(String token) {
        smsToken = token;
        store("smsToken", token);
    }

    /**
     * The stored token, also for a fresh instance that has not loaded it yet.
     */
    public String getToken() {
        return smsToken != null ? smsToken : load("smsToken");
    }

    public String getMTan() {
        return mTan != null ? mTan : load("mTan");
    }

    public void setMTan(String mTan) {
        this.mTan = mTan;
        store("mTan", mTan);
    }

    public void mTanLogoutRoutine() {
        CryptHelper cryptHelper = crypt();
        if (cryptHelper != null) {
            cryptHelper.encryptedPref.preferences.edit().remove(userKey("smsToken")).remove(userKey("mTan")).apply();
        }
        smsToken = null;
        mTan = null;
    }
}
