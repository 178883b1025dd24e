// Stands in for a shrinker's merged helper class that the renaming tool called app.util.ArgumentChecks:
// no package serves it. Its member hands on to Play services' Preconditions.
package app.util;

import com.google.android.gms.common.internal.Preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** The string when it is neither null nor empty, else IllegalArgumentException with the message. */
    public static String requireNonEmptyWithMessage(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }
}
