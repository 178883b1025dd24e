/*
 * Looks up a device id for the given string through the view model's deviceIdProvider and stores
 * the outcome as the registration state in _data.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomerCardLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final WelrarioListViewModelImpl viewModel;

    public CustomerCardLambda(WelrarioListViewModelImpl welrarioListViewModelImpl) {
        super(1);
        this.viewModel = welrarioListViewModelImpl;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        WelrarioListViewModelImpl.ViewData t = welrarioListViewModelImpl._data.getValue();
        if (t == null) {
            t = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "_data.value ?: Data()");
        // When findSeed returns null, the registration becomes Failed; any non-null id becomes
        // Registered with that id.
        String deviceId = welrarioListViewModelImpl.deviceIdProvider.findSeed(str);
        androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> liveData = welrarioListViewModelImpl._data;
        // Mask 447 clears only bit 64, so the seventh argument, the registration state, is the
        // single field replaced; every other field comes from t.
        liveData.setValue(WelrarioListViewModelImpl.ViewData.copy$default(t, null, null, false, null, null, null, deviceId != null ? new WelrarioListViewModelImpl.RegistrationState.Registered(deviceId) : WelrarioListViewModelImpl.RegistrationState.Failed.INSTANCE, false, null, 447));
        return Unit.INSTANCE;
    }
}
