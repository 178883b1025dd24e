/*
 * A zero-argument supplier whose variant decides how the stored source is read: variant 0 returns
 * the "pushParent" flag from SharedPreferences, and variant 1 returns what
 * AppVersionProxy.isAppUpdate reports.
 */
package unnamed;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushSettingProvider extends Lambda implements Function0 {
    public final int variant;
    /**
     * Must match the variant, SharedPreferences for 0 and AppVersionProxy for 1, or the cast in
     * invoke throws.
     */
    public final Object source;

    public PushSettingProvider(int variant, Object source) {
        super(0);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SharedPreferences it = (SharedPreferences) source;
                Intrinsics.checkNotNullParameter(it, "sharedPrefs");
                // If there is no "pushParent" entry, the result is false.
                return Boolean.valueOf(it.getBoolean("pushParent", false));
            }
            case 1: {
                return ((AppVersionProxy) source).isAppUpdate();
            }
            default:
                throw null;
        }
    }
}
