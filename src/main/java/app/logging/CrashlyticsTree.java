/*
 * Sends warnings and more severe log calls to Firebase Crashlytics as non-fatal reports. Each
 * Logger2 level is mapped onto the matching android.util.Log priority number. Crashlytics itself
 * is fetched lazily through CrashlyticsLookup on first use.
 */
package app.logging;

import android.util.Log;

import app.log.LogSink;
import app.log.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

public final class CrashlyticsTree extends LogSink {
    /**
     * Resolved on the first getCrashlytics call, not at construction, so Koin only has to be
     * started by then.
     */
    public final Lazy crashlytics = LazyKt.lazy(CrashlyticsLookup.INSTANCE);

    @Override
    public void write(Logger2.LogLevel logLevel, String tag, String message, Throwable throwable) {
        int level;
        // The mapping follows the enum's declaration order, so reordering Logger2.LogLevel changes
        // each level's priority; an ordinal above 5 throws.
        switch (logLevel.ordinal()) {
            case 0:
                level = Log.VERBOSE;
                break;
            case 1:
                level = Log.DEBUG;
                break;
            case 2:
                level = Log.INFO;
                break;
            case 3:
                level = Log.WARN;
                break;
            case 4:
                level = Log.ERROR;
                break;
            case 5:
                level = Log.ASSERT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // WARN is 5, so only WARN, ERROR and ASSERT pass. With a throwable, the text becomes a
        // breadcrumb before the exception is recorded. With no throwable, the text is wrapped in
        // an IllegalStateException, for example "5/Net: timeout".
        if (level >= Log.WARN) {
            if (throwable != null) {
                getCrashlytics().log(level + "/" + tag + ": " + message);
                getCrashlytics().recordException(throwable);
            } else {
                getCrashlytics().recordException(new IllegalStateException(level + "/" + tag + ": " + message));
            }
        }
    }

    public final FirebaseCrashlytics getCrashlytics() {
        return (FirebaseCrashlytics) crashlytics.getValue();
    }
}
