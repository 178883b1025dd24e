/*
 * Runs when the backend confirms the device registration. It logs this and sets the registration
 * state in _data to BackendDeviceFound with the captured device id.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistrationConfirmedLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final WelrarioListViewModelImpl viewModel;
    public final String deviceId;

    public RegistrationConfirmedLambda(WelrarioListViewModelImpl welrarioListViewModelImpl, String str) {
        super(0);
        this.viewModel = welrarioListViewModelImpl;
        this.deviceId = str;
    }

    @Override
    public Object invoke() {
        app.log.Logger2.info(app.log.Logger2.instance, "Backend confirmed our device registration.", null, null, 6);
        String str = this.deviceId;
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        WelrarioListViewModelImpl.ViewData t = welrarioListViewModelImpl._data.getValue();
        if (t == null) {
            // If _data holds nothing yet, an all-defaults ViewData (mask 511) is used as the base,
            // so the confirmation is still recorded.
            t = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "_data.value ?: Data()");
        androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> liveData = welrarioListViewModelImpl._data;
        // Mask 447 replaces only the seventh argument, the registration state; every other field
        // stays as it is in t.
        liveData.setValue(WelrarioListViewModelImpl.ViewData.copy$default(t, null, null, false, null, null, null, new WelrarioListViewModelImpl.RegistrationState.BackendDeviceFound(str), false, null, 447));
        return Unit.INSTANCE;
    }
}
