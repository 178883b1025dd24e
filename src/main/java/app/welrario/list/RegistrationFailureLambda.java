/*
 * Runs when checking the device registration with the backend fails. It logs a warning and sets
 * the registration state in _data to BackendCheckFailed with the captured device id.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegistrationFailureLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final WelrarioListViewModelImpl viewModel;
    public final String deviceId;

    public RegistrationFailureLambda(WelrarioListViewModelImpl welrarioListViewModelImpl, String str) {
        super(2);
        this.viewModel = welrarioListViewModelImpl;
        this.deviceId = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null msg throws here, before anything is logged or stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "msg");
        app.log.Logger2.warning(app.log.Logger2.instance, "Failure to check our device registration with the backend.", null, null, 6);
        String str = this.deviceId;
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        WelrarioListViewModelImpl.ViewData t = welrarioListViewModelImpl._data.getValue();
        if (t == null) {
            // An empty _data falls back to an all-defaults ViewData, so the failure is recorded
            // even before any other update.
            t = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "_data.value ?: Data()");
        androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> liveData = welrarioListViewModelImpl._data;
        // Only the seventh argument is replaced (mask 447), so the failure overwrites any earlier
        // registration state while all other fields are kept.
        liveData.setValue(WelrarioListViewModelImpl.ViewData.copy$default(t, null, null, false, null, null, null, new WelrarioListViewModelImpl.RegistrationState.BackendCheckFailed(str), false, null, 447));
        return Unit.INSTANCE;
    }
}
