/*
 * Publishes the first alert of a list as a ShowAlert event on the view model's event stream. Items
 * after index 0 are ignored, and an empty list would throw IndexOutOfBoundsException from get(0).
 */
package app.main;

import java.util.List;

import app.config.alerts.Alert;
import app.livedata.event.LiveEventImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFirstItemAlert extends Lambda implements Function0 {
    public final MainViewModelImpl viewModel;
    public final List<Alert> items;

    @Override
    public Object invoke() {
        // The cast requires getEvents to return a LiveEventImpl; the value is then set through its
        // first delegated property rather than through a public setter.
        LiveEventImpl liveEvent = (LiveEventImpl) viewModel.getEvents();
        MainViewModel.MainEvent.ShowAlert alert =
                new MainViewModel.MainEvent.ShowAlert(items.get(0).headline, items.get(0).text);
        liveEvent.valueDelegate.setValue(liveEvent, LiveEventImpl.delegatedProperties[0], alert);
        return Unit.INSTANCE;
    }

    public ShowFirstItemAlert(MainViewModelImpl viewModel, List<Alert> items) {
        super(0);
        this.viewModel = viewModel;
        this.items = items;
    }
}
