/*
 * A zero-argument function whose result depends on $index, with an ApiConfig as $owner. Index 0
 * builds the user-agent string and index 1 derives a value from the base URL through p.G3, giving
 * "" when that returns null.
 */
package app.di;

import android.os.Build;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiConfigProvider extends Lambda implements Function0 {
    public final int $index;
    public final Object $owner;

    public ApiConfigProvider(int i, Object obj) {
        super(0);
        $index = i;
        $owner = obj;
    }

    @Override 
    public final Object invoke() {
        switch ($index) {
            case 0:
                // For example, appName "MyApp", versionName "8.4.0" and Android release "13" give
                // "MyApp/8.4.0 (Linux; Android 13)".
                StringBuilder stringBuilder = new StringBuilder(((ApiConfig) this.$owner).config.appName);
                stringBuilder.append("/");
                stringBuilder.append(((ApiConfig) this.$owner).config.versionName);
                stringBuilder.append(" (Linux; Android ");
                stringBuilder.append(Build.VERSION.RELEASE);
                stringBuilder.append(")");
                return stringBuilder.toString();
            case 1:
                String value = p.G3(((ApiConfig) this.$owner).httpConfig.baseUrl);
                return value == null ? "" : value;
        }
        // Any index other than 0 or 1 reaches throw null, which raises a NullPointerException.
        throw null;
    }
}
