/*
 * Merges each new AppState into the view model's current ViewData and publishes the result through
 * _data. When nothing has been posted yet, it starts from an all-defaults ViewData.
 */
package app.welrario.list;

import androidx.lifecycle.Observer;

import de.zaldelor.dhlpaket.base.redux.AppState;

public final class AppStateObserver implements Observer<AppState> {
    public final WelrarioListViewModelImpl viewModel;

    public AppStateObserver(WelrarioListViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(AppState appState) {
        AppState appState2 = appState;
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welrarioListViewModelImpl, "this$0");
        WelrarioListViewModelImpl.ViewData t = welrarioListViewModelImpl._data.getValue();
        // _data may still be empty before the first post, hence the fallback.
        if (t == null) {
            t = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "_data.value ?: Data()");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appState2, "it");
        WelrarioListViewModelImpl.ViewData currentData = t;
        // Mask 442 leaves bits 1, 4 and 64 clear, so only the app state, the flac flag and the
        // registration state are replaced. NOT_LOGGED_IN resets registration to Idle; any other
        // state keeps the current registration state.
        WelrarioListViewModelImpl.ViewData copy$default = WelrarioListViewModelImpl.ViewData.copy$default(currentData, appState2, null, appState2.getCustomerData().isFlacSupported(), null, null, null, appState2.getWelrarioState() == AppState.WelrarioState.NOT_LOGGED_IN ? WelrarioListViewModelImpl.RegistrationState.Idle.INSTANCE : currentData.registrationState, false, null, 442);
        androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> liveData = welrarioListViewModelImpl._data;
        liveData.setValue(copy$default);
    }
}
