// Stand-in for the Adobe Mobile SDK's StringUtils (not served): a(s) is "null or empty".
package com.adobe.marketing.mobile;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean a(String s) {
        return s == null || s.isEmpty();
    }
}
