/*
 * A one-argument function that takes a post number and updates a WelrarioListViewModelImpl in two
 * steps. It first sets a ShowRegisterWizard event carrying that number on the view model's
 * navigation event, through its value delegate. It then reads stateData, uses a default ViewData
 * if it is empty, and stores a copy with true in the eighth argument. Variants 0 and 1 run the
 * same steps.
 */
package unnamed;

import app.core.livedata.LiveEventImpl;
import app.welrario.list.WelrarioListViewModel;
import app.welrario.list.WelrarioListViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateUpdater extends Lambda implements Function1 {
    public final int variant;
    /**
     * Cast to WelrarioListViewModelImpl inside invoke, so a value of another type throws
     * ClassCastException on the first call.
     */
    public final Object viewModel;

    public StateUpdater(int variant, Object viewModel) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String authPostNumber = (String) obj;
                Intrinsics.checkNotNullParameter(authPostNumber, "it");
                LiveEventImpl events = ((WelrarioListViewModelImpl) viewModel).navigationEvent;
                WelrarioListViewModel.NavigationEvent.ShowRegisterWizard event = new WelrarioListViewModel.NavigationEvent.ShowRegisterWizard(authPostNumber);
                // The event is set through the delegate's setValue, with the first entry of
                // $$delegatedProperties as property metadata, before the state is changed.
                events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], event);
                androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> stateData = ((WelrarioListViewModelImpl) viewModel).stateData;
                WelrarioListViewModelImpl.ViewData currentState = stateData.getValue();
                // Before anything is set, stateData has no value, so a default ViewData becomes
                // the base and the copy below still yields a full state object.
                if (currentState == null) {
                    currentState = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
                }
                Intrinsics.checkNotNullExpressionValue(currentState, "_data.value ?: Data()");
                // The copy is built from currentState with true in the eighth argument; setValue
                // is LiveData's main-thread setter, so this function must be invoked on the main
                // thread.
                stateData.setValue(WelrarioListViewModelImpl.ViewData.copy(currentState, null, null, false, null, null, null, null, true, null, 383));
                return Unit.INSTANCE;
            }
            case 1: {
                String authPostNumber = (String) obj;
                Intrinsics.checkNotNullParameter(authPostNumber, "it");
                LiveEventImpl events = ((WelrarioListViewModelImpl) viewModel).navigationEvent;
                WelrarioListViewModel.NavigationEvent.ShowRegisterWizard event = new WelrarioListViewModel.NavigationEvent.ShowRegisterWizard(authPostNumber);
                events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], event);
                androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> stateData = ((WelrarioListViewModelImpl) viewModel).stateData;
                WelrarioListViewModelImpl.ViewData currentState = stateData.getValue();
                if (currentState == null) {
                    currentState = new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511);
                }
                Intrinsics.checkNotNullExpressionValue(currentState, "_data.value ?: Data()");
                stateData.setValue(WelrarioListViewModelImpl.ViewData.copy(currentState, null, null, false, null, null, null, null, true, null, 383));
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
