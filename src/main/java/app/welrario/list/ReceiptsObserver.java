/*
 * LiveData observer that hands each non-empty list of receipt piece codes to the
 * navigate-to-tracker callback. That callback is held by the CallbacksRegistry in the view model's
 * navigateToTrackingUseCase field, and the count is logged before it is called.
 */
package app.welrario.list;

import androidx.lifecycle.Observer;

import app.welrario.usecase.CallbacksRegistry;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptsObserver implements Observer<List<? extends String>> {
    public final WelrarioListViewModelImpl viewModel;

    public ReceiptsObserver(WelrarioListViewModelImpl welrarioListViewModelImpl) {
        this.viewModel = welrarioListViewModelImpl;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<? extends String> list) {
        WelrarioListViewModelImpl welrarioListViewModelImpl = this.viewModel;
        Objects.requireNonNull(welrarioListViewModelImpl);
        // An empty list is ignored entirely: nothing is logged and no navigation happens.
        if (!list.isEmpty()) {
            // For a list of three codes, the debug line reads "handling 3 receipts".
            app.log.Logger2.debug(app.log.Logger2.instance, app.util.text.TextBuilderKt.newBuilder("handling ").append(list.size()).append(" receipts").toString(), null, null, 6);
            // The registry and its callbacks are read again on every change, so the current
            // getNavigateToTracker function is the one called.
            CallbacksRegistry callbacksRegistry = welrarioListViewModelImpl.navigateToTrackingUseCase;
            Objects.requireNonNull(callbacksRegistry);
            Intrinsics.checkNotNullParameter(list, "piececodes");
            callbacksRegistry.callbacks.getNavigateToTracker().invoke((List<String>) list);
        }
    }
}
