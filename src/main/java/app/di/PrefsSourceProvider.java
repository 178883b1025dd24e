/*
 * Zero-argument function that returns the SharedPreferences of the PrefsUserSettings passed as
 * $owner. Indices 0 to 4 all return the same object.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsSourceProvider extends Lambda implements Function0 {
    public final int $index;
    public final Object $owner;

    public PrefsSourceProvider(int i, Object obj) {
        super(0);
        $index = i;
        $owner = obj;
    }

    @Override 
    public final Object invoke() {
        switch ($index) {
            case 0:
                return ((PrefsUserSettings) $owner).prefs;
            case 1:
                return ((PrefsUserSettings) $owner).prefs;
            case 2:
                return ((PrefsUserSettings) $owner).prefs;
            case 3:
                return ((PrefsUserSettings) $owner).prefs;
            case 4:
                return ((PrefsUserSettings) $owner).prefs;
        }
        // Any index outside 0 to 4 reaches throw null, a NullPointerException; an owner that is
        // not a PrefsUserSettings fails the cast instead.
        throw null;
    }
}
