/*
 * Implements PickupViewModel with one event stream: markDone publishes Event.Done on
 * eventsMutable, and getEvents returns that same object.
 */
package app.order.viewmodel;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import app.core.livedata.LiveEventImpl;

public final class DefaultPickupViewModel extends PickupViewModel {
    public final LiveEventImpl<Event> eventsMutable = new LiveEventImpl<>(null, 1);
    public final LiveEventImpl<Event> events = eventsMutable;

    @Override
    public LiveEvent<Event> getEvents() {
        return this.events;
    }

    @Override
    public void markDone() {
        LiveEventImpl<Event> eventsMutable = this.eventsMutable;
        // Writes through the LiveEventImpl property delegate, whose value observers of getEvents
        // see.
        eventsMutable.valueDelegate.setValue(eventsMutable, LiveEventImpl.$$delegatedProperties[0], Event.Done.INSTANCE);
    }
}
