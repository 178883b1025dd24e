/*
 * Stores six boolean push settings in SharedPreferences, each under a key read from a string
 * resource. get reads all six into a PushSettings, and put writes all six back through one editor,
 * so both touch the same key set.
 */
package app.push.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.push.PushSettingsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PushSettingsRepositoryImpl implements PushSettingsRepository {
    public final Resources resources;
    public final SharedPreferences preferences;

    public PushSettingsRepositoryImpl(Resources resources, SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.resources = resources;
        this.preferences = prefs;
    }

    // The default value is only taken from the argument when bit 4 of the mask is not set
    public static boolean readBoolean(PushSettingsRepositoryImpl repository, Resources resources, SharedPreferences sharedPreferences, int keyRes, boolean defaultValue, int mask) {
        // Example: get passes mask 4, so 4 & 4 is non-zero and the default becomes false. With
        // mask 0 the caller's default would stand.
        if ((mask & 4) != 0) {
            defaultValue = false;
        }
        // A key that was never written yields the default, so fresh preferences read as all false.
        // getString throws Resources.NotFoundException if the id has no string.
        return sharedPreferences.getBoolean(resources.getString(keyRes), defaultValue);
    }

    @Override // de.zaldelor.dhlpaket.settings.push.PushSettingsRepository
    public PushSettings get() {
        // Values are read in the order parent, child 1 to 4, then for-all, the same keys put
        // writes. Every call passes mask 4, so missing keys read as false.
        return new PushSettings(readBoolean(this, this.resources, this.preferences, R.string.pushParentKey, false, 4), readBoolean(this, this.resources, this.preferences, R.string.pushChild1Key, false, 4), readBoolean(this, this.resources, this.preferences, R.string.pushChild2Key, false, 4), readBoolean(this, this.resources, this.preferences, R.string.pushChild3Key, false, 4), readBoolean(this, this.resources, this.preferences, R.string.pushChild4Key, false, 4), readBoolean(this, this.resources, this.preferences, R.string.pushForAllKey, false, 4));
    }

    @Override // de.zaldelor.dhlpaket.settings.push.PushSettingsRepository
    public void put(PushSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(this.resources.getString(R.string.pushParentKey), settings.general);
        editor.putBoolean(this.resources.getString(R.string.pushChild1Key), settings.child1);
        editor.putBoolean(this.resources.getString(R.string.pushChild2Key), settings.child2);
        editor.putBoolean(this.resources.getString(R.string.pushChild3Key), settings.child3);
        editor.putBoolean(this.resources.getString(R.string.pushChild4Key), settings.child4);
        editor.putBoolean(this.resources.getString(R.string.pushForAllKey), settings.childAll);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, so a get right after put already sees the new values.
        editor.apply();
    }
}
