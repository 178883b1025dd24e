/*
 * Builds a copy of the details data that refreshes the renew text from the presenter and sets one
 * boolean when ten or fewer seconds remain; every other field keeps its current value because the
 * copy$default mask skips those arguments.
 */
package app.welrario.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyRemainingTimeUpdate extends Lambda<WelrarioDetailsData> implements Function1<WelrarioDetailsData, WelrarioDetailsData> {
    public final WelrarioDetailsViewModelImpl $presenter;
    public final long $timeLeft;

    public ApplyRemainingTimeUpdate(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl, long j) {
        super(1);
        this.$presenter = welrarioDetailsViewModelImpl;
        this.$timeLeft = j;
    }

    public final WelrarioDetailsData invoke(WelrarioDetailsData applyToData) {
        Intrinsics.checkNotNullParameter(applyToData, "$this$applyToData");
        // Example: 10 seconds left sets the boolean to true, 11 seconds sets it to false.
        return WelrarioDetailsData.copy$default(applyToData, null, null, null, null, null, null, false, null, false, null, this.$presenter.flacRenewText(), this.$timeLeft <= 10, null, false, 13311);
    }
}
