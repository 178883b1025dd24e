/*
 * A zero-argument supplier of strings: variant 0 returns a user id from the current store state,
 * and variant 1 returns G3's result for a constant string argument, or an empty string when that
 * result is null.
 */
package unnamed;

import app.welrario.WelrarioStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 reads the current user's id from WelrarioStore on every call.
 */
public final class UserIdProvider extends Lambda implements Function0 {
    public final static UserIdProvider ZERO = new UserIdProvider(0);
    public final static UserIdProvider ONE = new UserIdProvider(1);
    public final int variant;

    public UserIdProvider(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return WelrarioStore.instance.getState().getCurrentUser().getUserId();
            }
            case 1: {
                String result = g0.i.e.u.p.G3("https://www.parcel.example");
                // A null result becomes "", so this branch always returns a non-null String.
                if (result == null) {
                    result = "";
                }
                return result;
            }
            default:
                throw null;
        }
    }
}
