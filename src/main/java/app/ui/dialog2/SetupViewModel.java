/*
 * Turns the three setup-dialog actions into one-shot UI events: each handler posts a stateless
 * UiEvent singleton to events, and observers subscribe through uiEvents.
 */
package app.ui.dialog2;

import androidx.lifecycle.ViewModel;

import app.core.livedata.LiveEventImpl;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetupViewModel extends ViewModel {
    public final LiveEventImpl<UiEvent> events = new LiveEventImpl<>(null, 1);
    public final LiveEvent<UiEvent> uiEvents;

    public SetupViewModel() {
        // uiEvents is the same object as events, only typed as LiveEvent for readers.
        this.uiEvents = this.events;
    }

    /**
     * Subclasses carry no data and each has one INSTANCE, so observers can branch on the type
     * alone.
     */
    public static abstract class UiEvent {

        public static final class BackEvent extends UiEvent {
            public static final BackEvent INSTANCE = new BackEvent();

            public BackEvent() {
                super(null);
            }
        }

        public static final class RenewCodeEvent extends UiEvent {
            public static final RenewCodeEvent INSTANCE = new RenewCodeEvent();

            public RenewCodeEvent() {
                super(null);
            }
        }

        public static final class ScanFailedEvent extends UiEvent {
            public static final ScanFailedEvent INSTANCE = new ScanFailedEvent();

            public ScanFailedEvent() {
                super(null);
            }
        }

        public UiEvent() {
        }

        /**
         * Marker constructor that the subclasses call with null; it does nothing beyond the
         * default one.
         */
        public UiEvent(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Back posts BackEvent; the three handlers differ only in which singleton they post.
     */
    public final void onBack() {
        events.postValue(UiEvent.BackEvent.INSTANCE);
    }

    /** Next: scan the code of the other device (again). */
    public final void onNextClick() {
        events.postValue(UiEvent.RenewCodeEvent.INSTANCE);
    }

    /** No other device at hand: the registration screen below is told so. */
    public final void onNoDeviceClick() {
        events.postValue(UiEvent.ScanFailedEvent.INSTANCE);
    }
}
