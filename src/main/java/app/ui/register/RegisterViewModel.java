/*
 * ViewModel that exposes its event stream under the read-only LiveEvent type as events, while
 * mutableEvents names the same object for writing. Its only event type is Idle, shared through one
 * static instance.
 */
package app.ui.register;

import app.livedata.event.LiveEventImpl;

import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

public final class RegisterViewModel extends ViewModel {
    public final LiveEventImpl<RegisterScreenEvent> mutableEvents = new LiveEventImpl<>(null, 1);
    public final LiveEvent<RegisterScreenEvent> events = mutableEvents;

    public RegisterViewModel() {
    }

    public abstract static class RegisterScreenEvent {
        public static final class Idle extends RegisterScreenEvent {
            public static final Idle instance;

            static {
                instance = new Idle();
            }

            public Idle() {
            }
        }

    }
}
