/*
 * View model that offers one kind of one-shot action, Acknowledge. The writable side is state, and
 * events is the same object, typed as LiveEvent, for observers.
 */
package app.registerinfo;

import androidx.lifecycle.ViewModel;

import app.core.livedata.LiveEventImpl;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterInfoViewModel extends ViewModel {
    public final LiveEventImpl<Action> state = new LiveEventImpl<>(null, 1);
    /**
     * Set in the constructor to the very same object as state, so a value written to state reaches
     * anyone observing events.
     */
    public final LiveEvent<Action> events;

    public static abstract class Action {

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
        }

        /**
         * Acknowledge carries no data, so its single INSTANCE serves every acknowledgement.
         */
        public static final class Acknowledge extends Action {
            public static final Acknowledge INSTANCE = new Acknowledge();
            public Acknowledge() {
                super(null);
            }
        }
    }

    public RegisterInfoViewModel() {
        LiveEventImpl<Action> liveEventImpl = this.state;
        this.events = liveEventImpl;
    }
}
