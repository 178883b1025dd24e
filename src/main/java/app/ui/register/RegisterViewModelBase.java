package app.ui.register;

import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

/**
 * Abstract contract for the register screen's view model: three action methods plus a stream of
 * ScreenEvent values. Each ScreenEvent subtype carries no data and offers one shared static
 * instance, so an observer can tell events apart by type or by identity.
 */
public abstract class RegisterViewModelBase extends ViewModel {
    public abstract void register();
    public abstract void close();
    public abstract void showInformation();
    /**
     * Observers read events here; each subclass decides what every action publishes.
     */
    public abstract LiveEvent<ScreenEvent> getEvents();

    public static abstract class ScreenEvent {
        public static final class RegisterEvent extends ScreenEvent {
            public static final RegisterEvent instance;

            static {
                instance = new RegisterEvent();
            }

            public RegisterEvent() {
            }
        }
        public static final class CloseEvent extends ScreenEvent {
            public static final CloseEvent instance;

            static {
                instance = new CloseEvent();
            }

            public CloseEvent() {
            }
        }
        public static final class InformationEvent extends ScreenEvent {
            public static final InformationEvent instance;

            static {
                instance = new InformationEvent();
            }

            public InformationEvent() {
            }
        }
    }
}
