/*
 * LiveData observer that writes each new CustomerCard into the view model's stateData by copying
 * the current ViewData with the card in it.
 */
package app.welrario.list;

import androidx.lifecycle.Observer;

import app.customercard.CustomerCard;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer<CustomerCard> {
    public final WelrarioListViewModelImpl viewModel;

    public StateObserver(WelrarioListViewModelImpl welrarioListViewModelImpl) {
        this.viewModel = welrarioListViewModelImpl;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(CustomerCard customerCard) {
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        Intrinsics.checkNotNullParameter(welrarioListViewModelImpl, "this$0");
        MutableLiveData<WelrarioListViewModelImpl.ViewData> stateData = welrarioListViewModelImpl.stateData;
        WelrarioListViewModelImpl.ViewData data = stateData.getValue();
        // When stateData has no value yet, a default ViewData is built so that the card still
        // reaches the state.
        if (data == null) {
            data = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
        }
        Intrinsics.checkNotNullExpressionValue(data, "_data.value ?: Data()");
        // copy receives data, the card in its fifth slot, placeholder values elsewhere and 495.
        // setValue then replaces stateData's value and notifies stateData's observers; a null card
        // is passed on as it is.
        stateData.setValue(WelrarioListViewModelImpl.ViewData.copy(data, null, null, false, null, customerCard, null, null, false, null, 495));
    }
}
