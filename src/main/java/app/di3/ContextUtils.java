package app.di3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    public static org.koin.core.KoinApplication koinContext;

    // Unwraps ContextWrapper layers until an Activity is found; null if there is none.
    public static final Activity findActivity(Context context) {
        // An Activity is itself a ContextWrapper, so it is checked inside the wrapper branch,
        // before unwrapping continues.
        return context instanceof ContextWrapper
                ? context instanceof Activity ? (Activity) context : findActivity(((ContextWrapper) context).getBaseContext())
                : null;
    }
}
