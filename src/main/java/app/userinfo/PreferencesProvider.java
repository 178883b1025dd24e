/*
 * Function that returns the fixed SharedPreferences it was built with; UserInfoDataSource passes
 * it to its superclass, which takes the preferences as a function.
 */
package app.userinfo;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda implements Function0 {
    public final SharedPreferences preferences;

    @Override
    public Object invoke() {
        return this.preferences;
    }

    public PreferencesProvider(SharedPreferences sharedPreferences) {
        super(0);
        this.preferences = sharedPreferences;
    }

}
