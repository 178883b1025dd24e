/*
 * Reports the app's target SDK version as a string through one shared instance.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class TargetSdkExtractor implements LibraryVersionComponent.VersionExtractor {

    public static final TargetSdkExtractor INSTANCE = new TargetSdkExtractor();
    @Override
    public String extract(Object context) {
        ApplicationInfo ai = ((Context) context).getApplicationInfo();
        // No API-level check is made here, unlike the minimum-SDK extractor. A missing
        // ApplicationInfo gives an empty string.
        if (ai != null) {
            return String.valueOf(ai.targetSdkVersion);
        }
        return "";
    }
}
