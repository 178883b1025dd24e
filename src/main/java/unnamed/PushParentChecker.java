package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two checks PushStarter makes before it re-subscribes the push topics after a login:
 * variant 0 tells whether the web view holds a login token for the base URL (source: the base URL),
 * variant 1 whether push messages are switched on (source: the push SharedPreferences).
 */
public final class PushParentChecker extends Lambda<Boolean> implements Function0<Boolean> {
    public final int variant;
    public final Object source;

    public PushParentChecker(int variant, Object source) {
        super(0);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Boolean invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(g0.i.e.u.p.G3((String) source) != null);
            case 1:
                return Boolean.valueOf(((SharedPreferences) source).getBoolean("pushParent", false));
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }
}
