/*
 * Stores each new PickupCodeData in the view model's ViewData and publishes it through _data. When
 * nothing has been posted yet, it starts from an all-defaults ViewData.
 */
package app.welrario.list;

import androidx.lifecycle.Observer;

import app.pickupcode.PickupCodeData;

public final class ListDataObserver implements Observer<PickupCodeData> {
    public final WelrarioListViewModelImpl viewModel;

    public ListDataObserver(WelrarioListViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(PickupCodeData data) {
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welrarioListViewModelImpl, "this$0");
        WelrarioListViewModelImpl.ViewData t = welrarioListViewModelImpl._data.getValue();
        if (t == null) {
            t = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "_data.value ?: Data()");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "it");
        androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> liveData = welrarioListViewModelImpl._data;
        // Mask 503 clears only bit 8, so the fourth argument, the pickup code data, is the only
        // field replaced; every other field is kept from t.
        liveData.setValue(WelrarioListViewModelImpl.ViewData.copy$default(t, null, null, false, data, null, null, null, false, null, 503));
    }
}
