/*
 * Reports the app's minimum SDK version as a string through one shared instance, for use as a
 * library-version extractor.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class MinSdkExtractor implements LibraryVersionComponent.VersionExtractor {

    public static final MinSdkExtractor INSTANCE = new MinSdkExtractor();
    @Override
    public String extract(Object context) {
        // The argument must be a Context, or the cast throws ClassCastException.
        ApplicationInfo ai = ((Context) context).getApplicationInfo();
        // minSdkVersion is read only on API level N (24) and later. On older devices, or when no
        // ApplicationInfo is returned, the result is an empty string.
        if (ai != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(ai.minSdkVersion);
        }
        return "";
    }
}
