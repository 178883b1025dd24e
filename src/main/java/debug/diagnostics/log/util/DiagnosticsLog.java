package debug.diagnostics.log.util;

import android.util.Log;

/**
 * Debug log of a value under a label.
 */
public final class DiagnosticsLog {

    private DiagnosticsLog() {
    }

    public static void log(String label, double value) {
        Log.d("DiagnosticsLog", label + " " + value);
    }
}
