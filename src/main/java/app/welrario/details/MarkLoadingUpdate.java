/*
 * Provides a shared stateless update that copies the details data with its one boolean argument
 * set to true and the rest kept; because it holds no state, the single INSTANCE can be reused for
 * every call.
 */
package app.welrario.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkLoadingUpdate extends Lambda<WelrarioDetailsData> implements Function1<WelrarioDetailsData, WelrarioDetailsData> {
    public static final MarkLoadingUpdate INSTANCE = new MarkLoadingUpdate();

    public MarkLoadingUpdate() {
        super(1);
    }

    public final WelrarioDetailsData invoke(WelrarioDetailsData applyToData) {
        Intrinsics.checkNotNullParameter(applyToData, "$this$applyToData");
        return WelrarioDetailsData.copy$default(applyToData, null, null, null, null, null, null, true, null, false, null, null, false, null, false, 16319);
    }
}
