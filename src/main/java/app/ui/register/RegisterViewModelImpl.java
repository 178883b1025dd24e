/*
 * Implements the register view model by writing one shared ScreenEvent instance into a single
 * LiveEventImpl per action: register sends RegisterEvent, close sends CloseEvent, showInformation
 * sends InformationEvent. The same object is kept twice, as mutableEvents for writing and as
 * events for the LiveEvent view that getEvents returns.
 */
package app.ui.register;

import app.livedata.event.LiveEventImpl;

import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent;

public final class RegisterViewModelImpl extends RegisterViewModelBase {
    public final LiveEventImpl<ScreenEvent> mutableEvents;
    public final LiveEvent<ScreenEvent> events;

    public RegisterViewModelImpl() {
        LiveEventImpl<ScreenEvent> liveEvent = new LiveEventImpl<>(null, 1);
        this.mutableEvents = liveEvent;
        this.events = liveEvent;
    }

    @Override
    public final void register() {
        LiveEventImpl<ScreenEvent> liveEvent = this.mutableEvents;
        // Index 0 of delegatedProperties is passed as the property being set; close and
        // showInformation pass the same index.
        liveEvent.valueDelegate.setValue(liveEvent, LiveEventImpl.delegatedProperties[0], ScreenEvent.RegisterEvent.instance);
    }

    @Override
    public final void close() {
        LiveEventImpl<ScreenEvent> liveEvent = this.mutableEvents;
        liveEvent.valueDelegate.setValue(liveEvent, LiveEventImpl.delegatedProperties[0], ScreenEvent.CloseEvent.instance);
    }

    @Override
    public final void showInformation() {
        LiveEventImpl<ScreenEvent> liveEvent = this.mutableEvents;
        liveEvent.valueDelegate.setValue(liveEvent, LiveEventImpl.delegatedProperties[0], ScreenEvent.InformationEvent.instance);
    }

    @Override // app.ui.register.RegisterViewModelBase
    public LiveEvent<ScreenEvent> getEvents() {
        return this.events;
    }
}
