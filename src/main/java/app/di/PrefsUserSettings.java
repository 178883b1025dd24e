/*
 * Stores the user's settings in a single SharedPreferences: post number, customer key seed, three
 * visibility flags, and a customer card number kept per post number. Each property is delegated to
 * a helper that fetches the preferences through a PrefsSourceProvider, and each accessor passes
 * its own entry of $$delegatedProperties. The card key is built from the current post number, so
 * setPostNumber must run before setCustomerCard and getCustomerCard for the card to be stored
 * under, and read from, the intended key.
 */
package app.di;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.base.UserSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PrefsUserSettings implements UserSettings {
    /**
     * Property references in a fixed order: 0 post number, 1 key seed, 2 card expanded, 3 teaser,
     * 4 notice. Each getter and setter must pass the index of its own property.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final StringPreferenceProperty postNumberDelegate;
    public final PreferenceProperty customerKeySeedDelegate;
    public final SharedPreferenceBooleanProperty customerCardExpandedDelegate;
    public final SharedPreferenceBooleanProperty quavotiaTeaserDelegate;
    public final SharedPreferenceBooleanProperty quavotiaNoticeDelegate;
    public final SharedPreferences prefs;

    static {
        KProperty[] kPropertyArr = new KProperty[5];
        String str = "getPostNumber()Ljava/lang/String;";
        int i = 0;
        kPropertyArr[i] = new MutablePropertyReference1Impl(PrefsUserSettings.class, "postNumber", str, i);
        kPropertyArr[1] = new MutablePropertyReference1Impl(PrefsUserSettings.class, "customerKeySeed", "getCustomerKeySeed()Ljava/lang/String;", i);
        kPropertyArr[2] = new MutablePropertyReference1Impl(PrefsUserSettings.class, "customerCardExpanded", "getCustomerCardExpanded()Z", i);
        kPropertyArr[3] = new MutablePropertyReference1Impl(PrefsUserSettings.class, "shouldShowQuavotiaTeaser", "getShouldShowQuavotiaTeaser()Z", i);
        kPropertyArr[4] = new MutablePropertyReference1Impl(PrefsUserSettings.class, "shouldShowQuavotiaNotice", "getShouldShowQuavotiaNotice()Z", i);
        $$delegatedProperties = kPropertyArr;
    }

    public PrefsUserSettings(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        PrefsSourceProvider postNumberSource = new PrefsSourceProvider(2, this);
        // The value stored under "customer_card_postnumber" is read once here and handed to the
        // post-number delegate alongside the key "user_post_number", so later changes to that
        // older key do not reach it through this argument.
        String string = prefs.getString("customer_card_postnumber", "");
        Intrinsics.checkNotNull(string);
        this.postNumberDelegate = new StringPreferenceProperty(postNumberSource, "user_post_number", string);
        this.customerKeySeedDelegate = new PreferenceProperty(new PrefsSourceProvider(1, this), "customer_crypto_seed");
        // All three flags read as true until a false value is stored under their keys.
        this.customerCardExpandedDelegate = new SharedPreferenceBooleanProperty(new PrefsSourceProvider(0, this), "user_customer_card_expanded", true);
        this.quavotiaTeaserDelegate = new SharedPreferenceBooleanProperty(new PrefsSourceProvider(4, this), "quavotia_teaser_visible", true);
        this.quavotiaNoticeDelegate = new SharedPreferenceBooleanProperty(new PrefsSourceProvider(3, this), "quavotia_hint_visible", true);
    }

    @Override
    public boolean getCustomerCardExpanded() {
        return this.customerCardExpandedDelegate.getValue(this, $$delegatedProperties[2]).booleanValue();
    }

    @Override
    public String getCustomerKeySeed() {
        return this.customerKeySeedDelegate.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public String getPostNumber() {
        return this.postNumberDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public boolean getShouldShowQuavotiaNotice() {
        return this.quavotiaNoticeDelegate.getValue(this, $$delegatedProperties[4]).booleanValue();
    }

    @Override
    public boolean getShouldShowQuavotiaTeaser() {
        return this.quavotiaTeaserDelegate.getValue(this, $$delegatedProperties[3]).booleanValue();
    }

    @Override
    @SuppressLint({"ApplySharedPref"})
    public void setCustomerCard(String str) {
        // Written with commit(), which blocks until the write completes, whereas the flag setters
        // use apply(). Post number "12345678" gives key "user_customer_card_12345678", and an
        // empty post number gives "user_customer_card_".
        this.prefs.edit().putString(new StringBuilder("user_customer_card_").append(getPostNumber()).toString(), str).commit();
    }

    @Override
    public void setCustomerCardExpanded(boolean z) {
        this.customerCardExpandedDelegate.putValue(this, $$delegatedProperties[2], z);
    }

    @Override
    public void setCustomerKeySeed(String str) {
        this.customerKeySeedDelegate.setValue(this, $$delegatedProperties[1], str);
    }

    @Override
    public void setPostNumber(String str) {
        // Null post numbers are rejected here. setCustomerKeySeed and setCustomerCard pass their
        // value on without this check.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.postNumberDelegate.setValue(this, $$delegatedProperties[0], str);
    }

    @Override
    public void setShouldShowQuavotiaNotice(boolean z) {
        this.quavotiaNoticeDelegate.putValue(this, $$delegatedProperties[4], z);
    }

    @Override
    public void setShouldShowQuavotiaTeaser(boolean z) {
        this.quavotiaTeaserDelegate.putValue(this, $$delegatedProperties[3], z);
    }

    @Override 
    public String getCustomerCard() {
        SharedPreferences sharedPrefs = this.prefs;
        StringBuilder userpostnum = new StringBuilder("user_customer_card_");
        userpostnum.append(getPostNumber());
        // Reads the card stored under the current post number. If none is stored there, it falls
        // back to the value under "customer_card_number", and to "" when that is absent too.
        // Changing the post number therefore changes which card is returned, and the old entry is
        // not deleted.
        return sharedPrefs.getString(userpostnum.toString(), this.prefs.getString("customer_card_number", ""));
    }
}
