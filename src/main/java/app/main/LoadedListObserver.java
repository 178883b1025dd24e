/*
 * Observes the loaded alert list and, when it is non-empty and the main state allows it, publishes
 * the first alert as a ShowAlert event via ShowFirstItemAlert.
 */
package app.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.config.alerts.Alert;

import g0.i.e.u.p;

import java.util.List;

public final class LoadedListObserver implements Observer<List<Alert>> {
    public final MainViewModelImpl viewModel;

    @Override
    public final void onChanged(List<Alert> items) {
        // An empty list does nothing, which also guarantees that ShowFirstItemAlert always finds
        // an element at index 0.
        if (!items.isEmpty()) {
            LiveData state = viewModel.getState();
            MainViewModel.MainStatus[] expectedValues = {
                MainViewModel.MainStatus.Idle.INSTANCE,
                MainViewModel.MainStatus.Empty.INSTANCE
            };
            // Built before the state check but run only if that check passes.
            ShowFirstItemAlert block = new ShowFirstItemAlert(viewModel, items);
            // Only show the alert while the state is one of the expected values.
            if (p.r0(expectedValues, state.getValue())) {
                block.invoke();
            }
        }
    }

    public LoadedListObserver(MainViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }
}
