package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistrationConfirmedLambda extends k0.a0.b.l implements Function0 {
    public final WelrarioListViewModelImpl viewModel;
    public final String deviceId;

    public RegistrationConfirmedLambda(WelrarioListViewModelImpl welrarioListViewModelImpl, String str) {
        super(0);
        this.viewModel = welrarioListViewModelImpl;
        this.deviceId = str;
    }

    @Override
    public Object invoke() {
        t0.a.a_2.c(t0.a.a_2.a, "Backend confirmed our device registration.", null, null, 6);
        String str = this.deviceId;
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        WelrarioListViewModelImpl.ViewData t = welrarioListViewModelImpl._data.d();
        if (t == null) {
            t = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
        }
        k0.a0.b.k.e(t, "_data.value ?: Data()");
        f0.t.w<WelrarioListViewModelImpl.ViewData> liveData = welrarioListViewModelImpl._data;
        // Only registrationState changes (mask 447 = 511 - 64). It becomes BackendDeviceFound with
        // the device ID captured at construction.
        liveData.k(WelrarioListViewModelImpl.ViewData.copy$default(t, null, null, false, null, null, null, new WelrarioListViewModelImpl.RegistrationState.BackendDeviceFound(str), false, null, 447));
        return Unit.INSTANCE;
    }
}
