/*
 * Binds onTimerTick to a WelrarioDetailsViewModelImpl as a Kotlin function reference, so it can be
 * passed wherever a no-argument callback is needed. Each tick reads the presenter's current data.
 * When FLACs are supported and one exists, it pushes either a regeneration update or a countdown
 * update through updateData.
 */
package app.welrario.details;

import app.flac.FlacTotpSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimerTickAdapter extends FunctionReferenceImpl implements Function0 {
    public TimerTickAdapter(Object obj) {
        super(0, obj, WelrarioDetailsViewModelImpl.class, "onTimerTick", "onTimerTick()V", 0);
    }

    @Override
    public Unit invoke() {
        onTimerTick();
        return Unit.INSTANCE;
    }

    // Generates a new FLAC once the current one has expired, otherwise only refreshes the countdown
    public final void onTimerTick() {
        // The bound receiver must be a WelrarioDetailsViewModelImpl, otherwise this cast fails.
        WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl = (WelrarioDetailsViewModelImpl) this.receiver;
        WelrarioDetailsData data = welrarioDetailsViewModelImpl.getCurrentData();
        boolean z = data.flacSupported && data.flacInfo != null;
        if (z) {
            FlacTotpSupport.FlacInfo flacInfo = data.flacInfo;
            long secondsUntilExpiry$default = flacInfo != null ? FlacTotpSupport.FlacInfo.secondsUntilExpiry(flacInfo, null, 1) : -1;
            // A negative count means the FLAC has expired, so a fresh one is generated; zero or
            // more seconds only updates the countdown, e.g. 5 seconds left sets the near-expiry
            // boolean.
            if (secondsUntilExpiry$default < 0) {
                welrarioDetailsViewModelImpl.updateData(new ApplyTimeUpdate(welrarioDetailsViewModelImpl, data));
            } else {
                welrarioDetailsViewModelImpl.updateData(new ApplyRemainingTimeUpdate(welrarioDetailsViewModelImpl, secondsUntilExpiry$default));
            }
        }
    }
}
