/*
 * Stores string values in SharedPreferences under composite keys that scope each entry to a
 * namespace, a user and a key name. Every read and write goes through buildKey, and the bulk
 * removals match stored keys against a namespace prefix or a user fragment, so all of them depend
 * on one key format. Keys are lower-cased with the default locale, so names that differ only in
 * case reach the same entry. All writes use apply, which takes effect in memory at once and
 * persists in the background.
 */
package app.prefs;

import android.content.SharedPreferences;

import de.torvibex.paket.persistence.StoreInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.text.TextBuilderKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SharedPreferencesStore implements StoreInterface {
    public final SharedPreferences preferences;

    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.preferences = sharedPreferences;
    }

    // Lower-cased key prefix for a namespace and user; a null user id stands for ANONYMOUS.
    public final String namespacePrefix(String namespace, String userId) {
        if (userId != null) {
            // For namespace "Orders" and user "U1" this gives "ns=orders;userid=u1".
            String prefix = TextBuilderKt.concatFourStrings("ns=", namespace, ";userid=", userId);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = prefix.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            return lowerCase;
        }
        // After lower-casing this is the same prefix as a user id of "anonymous" in any case.
        String anonymousPrefix = TextBuilderKt.concatThreeStrings("ns=", namespace, ";userid=ANONYMOUS");
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
        String lowerCase2 = anonymousPrefix.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase2;
    }

    public final String buildKey(String namespace, String userId, String key) {
        // Adds ";key=" and the key, then lower-cases again. For example, key "Last" under the
        // prefix above gives "ns=orders;userid=u1;key=last".
        String fullKey = namespacePrefix(namespace, userId) + ";key=" + key;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = fullKey.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    @Override
    public void clear(String namespace, String userId) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        // The trailing ";key=" keeps user "u1" from also matching the keys of user "u10".
        String namespacePrefix = namespacePrefix(namespace, userId) + ";key=";
        // Matching keys are collected first, then removed through one editor, so all removals go
        // out in a single apply.
        Iterable<String> keySet = this.preferences.getAll().keySet();
        Collection arrayList = new ArrayList();
        for (Object obj : keySet) {
            Intrinsics.checkNotNullExpressionValue((String) obj, "it");
            if (StringsKt.startsWith((String) obj, namespacePrefix, false)) {
                arrayList.add(obj);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        SharedPreferences.Editor edit = this.preferences.edit();
        while (it.hasNext()) {
            edit.remove((String) it.next());
        }
        edit.apply();
    }

    @Override
    public String get(String namespace, String userId, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // getString returns the default when the key is absent; the null check also falls back to
        // the default if null comes back.
        String string = this.preferences.getString(buildKey(namespace, userId, key), defaultValue);
        if (string == null) {
            return defaultValue;
        }
        return string;
    }

    @Override
    public String get(String namespace, String userId, String key) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null when nothing is stored under the built key.
        return this.preferences.getString(buildKey(namespace, userId, key), null);
    }

    @Override
    public void put(String namespace, String userId, String key, String value) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is lower-cased, so a later get with differently cased arguments finds this
        // value.
        this.preferences.edit().putString(buildKey(namespace, userId, key), value).apply();
    }

    @Override
    public void remove(String namespace, String userId, String key) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing a key that isn't stored has no effect.
        this.preferences.edit().remove(buildKey(namespace, userId, key)).apply();
    }

    @Override
    public void removeAll(String namespace, String userId) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        // Matches the same keys as clear: every key for this namespace and user, or for the
        // anonymous prefix when userId is null.
        String namespacePrefix = namespacePrefix(namespace, userId) + ";key=";
        Iterable<String> keySet = this.preferences.getAll().keySet();
        Collection arrayList = new ArrayList();
        for (Object obj : keySet) {
            Intrinsics.checkNotNullExpressionValue((String) obj, "it");
            if (StringsKt.startsWith((String) obj, namespacePrefix, false)) {
                arrayList.add(obj);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        SharedPreferences.Editor edit = this.preferences.edit();
        while (it.hasNext()) {
            edit.remove((String) it.next());
        }
        edit.apply();
    }

    @Override
    public void removeAll(String userId) {
        // Spans all namespaces, unlike the other methods.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Iterable<String> keySet = this.preferences.getAll().keySet();
        Collection arrayList = new ArrayList();
        for (Object obj : keySet) {
            Intrinsics.checkNotNullExpressionValue((String) obj, "it");
            StringBuilder sb = new StringBuilder();
            sb.append("userid=");
            sb.append(userId);
            String userPart = sb.toString();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = userPart.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // The fragment ";userid=<id>;key=" may appear anywhere in the key. For example, id
            // "U1" removes "ns=a;userid=u1;key=x" and "ns=b;userid=u1;key=y", but not
            // "ns=a;userid=u10;key=z".
            if (StringsKt.contains((String) obj, ";" + lowerCase + ";key=", false)) {
                arrayList.add(obj);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        SharedPreferences.Editor edit = this.preferences.edit();
        while (it.hasNext()) {
            edit.remove((String) it.next());
        }
        edit.apply();
    }
}
