/*
 * Produces the details data after a FLAC has expired: it asks the presenter's generator for a new
 * FLAC from the captured state's parcels at the current instant, refreshes the renew text, sets
 * false where ApplyRemainingTimeUpdate sets its ten-second flag, and stores a new timestamp.
 */
package app.welrario.details;


import java.time.Instant;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyTimeUpdate extends Lambda<WelrarioDetailsData> implements Function1<WelrarioDetailsData, WelrarioDetailsData> {
    public final WelrarioDetailsViewModelImpl $timerPresenter;
    public final WelrarioDetailsData $timerState;

    public ApplyTimeUpdate(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl, WelrarioDetailsData welrarioDetailsData) {
        super(1);
        this.$timerPresenter = welrarioDetailsViewModelImpl;
        this.$timerState = welrarioDetailsData;
    }

    public final WelrarioDetailsData invoke(WelrarioDetailsData applyToData) {
        Intrinsics.checkNotNullParameter(applyToData, "$this$applyToData");
        // The parcels are read from the state captured at construction, not from the receiver
        // passed in.
        return WelrarioDetailsData.copy$default(applyToData, null, null, null, null, null, null, false, null, false, this.$timerPresenter.getFlacGenerator().invoke(this.$timerState.parcels, Instant.now()), this.$timerPresenter.flacRenewText(), false, Instant.now(), false, 8703);
    }
}
