/*
 * Wraps a customer card in an update function; applying it returns a copy of the details data with
 * that card in place and every other field kept as the copy$default mask leaves them.
 */
package app.welrario.details;

import app.customercard.CustomerCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheUpdate extends Lambda<WelrarioDetailsData> implements Function1<WelrarioDetailsData, WelrarioDetailsData> {
    public final CustomerCard $cache;

    public CacheUpdate(CustomerCard customerCard) {
        super(1);
        this.$cache = customerCard;
    }

    public final WelrarioDetailsData invoke(WelrarioDetailsData applyToData) {
        Intrinsics.checkNotNullParameter(applyToData, "$this$applyToData");
        return WelrarioDetailsData.copy$default(applyToData, null, null, null, null, null, null, false, this.$cache, false, null, null, false, null, false, 16255);
    }
}
