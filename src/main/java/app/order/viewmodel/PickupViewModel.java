/*
 * Contract for the pickup screen's view model: callers signal completion with markDone and observe
 * it through getEvents, where Done, a singleton, is the one event kind defined.
 */
package app.order.viewmodel;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PickupViewModel extends ViewModel {

    public static abstract class Event {

        public Event() {
        }

        public Event(DefaultConstructorMarker marker) {
        }

        public static final class Done extends Event {
            public static final Done INSTANCE = new Done();

            public Done() {
                super(null);
            }
        }
    }

    public abstract LiveEvent<Event> getEvents();

    /**
     * DefaultPickupViewModel answers by publishing Event.Done.
     */
    public abstract void markDone();
}
