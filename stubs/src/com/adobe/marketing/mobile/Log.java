// Stand-in for the Adobe Mobile SDK's Log (not served): a warning, d debug, formatted with
// String.format, written to android.util.Log.
package com.adobe.marketing.mobile;

public final class Log {
    private Log() {
    }

    public static void a(String tag, String format, Object... args) {
        android.util.Log.w(tag, String.format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
