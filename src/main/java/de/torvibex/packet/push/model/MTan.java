package de.torvibex.packet.push.model;

import app.shared.core.prefs.PrefsHelper;

/**
 * The mTAN of the premium area and the SMS token that unlocks it, kept in the app preferences.
 */
public class MTan {

    /**
     * MTanCell reads the declaration order: OK shows the mTAN, the others a text.
     */
    public enum State {
        OK, WRONG_USER, NETWORK_ERROR, INFO_TEASER, SMS_TAN
    }

    public static final String PREF_SMS_TOKEN = "sms_token";
    public static final String PREF_MTAN = "mtan";

    public String smsToken;
    public String mTan;

    public void loadSmsToken() {
        smsToken = PrefsHelper.getString(PREF_SMS_TOKEN);
        mTan = PrefsHelper.getString(PREF_MTAN);
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setSMSToken(String token) {
        smsToken = token;
        PrefsHelper.putString(PREF_SMS_TOKEN, token);
    }

    /**
     * The stored token, also for a fresh instance that has not loaded it yet.
     */
    public String getToken() {
        return smsToken != null ? smsToken : PrefsHelper.getString(PREF_SMS_TOKEN);
    }

    public String getMTan() {
        return mTan != null ? mTan : PrefsHelper.getString(PREF_MTAN);
    }

    public void setMTan(String mTan) {
        this.mTan = mTan;
        PrefsHelper.putString(PREF_MTAN, mTan);
    }

    public void mTanLogoutRoutine() {
        smsToken = null;
        mTan = null;
        PrefsHelper.remove(PREF_SMS_TOKEN);
        PrefsHelper.remove(PREF_MTAN);
    }
}
