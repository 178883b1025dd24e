/*
 * Computes a display label from a DeviceInfo. The model alone is returned when it already starts
 * with the manufacturer name, ignoring case; otherwise the label is the upper-cased manufacturer,
 * a space, then the model.
 */
package app.registration.request;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceLabel extends Lambda implements Function0 {
    public final DeviceInfo deviceInfo;

    @Override
    public Object invoke() {
        DeviceInfo deviceInfo = this.deviceInfo;
        String str = deviceInfo.model;
        // Locale.ROOT makes the case mapping independent of the user's locale, so letters such as
        // i convert the same way everywhere.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        String str2 = this.deviceInfo.manufacturer;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase2 = str2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        String str3 = deviceInfo.model;
        // The comparison is case-sensitive, but both strings were already lower-cased, so the
        // prefix test ignores case overall.
        if (!kotlin.text.StringsKt.startsWith(lowerCase, lowerCase2, false)) {
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String upperCase = str2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            str3 = upperCase + " " + str3;
        }
        return str3;
    }

    public DeviceLabel(DeviceInfo deviceInfo) {
        super(0);
        this.deviceInfo = deviceInfo;
    }
}
