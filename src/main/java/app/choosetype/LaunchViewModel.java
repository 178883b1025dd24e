/*
 * Declares the launch view model contract: a LiveData of LaunchState, a LiveEvent of LaunchEvent,
 * and the actions that move between states. LaunchState has four singleton subclasses and
 * LaunchEvent has one, each reached through its static instance field.
 */
package app.choosetype;

import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LaunchViewModel extends ViewModel {

    public abstract LiveEvent<LaunchEvent> events();

    public abstract LiveData<LaunchState> state();

    public abstract void onLaunchClicked();

    public abstract void startLaunch();

    public abstract void failLaunch();

    public abstract void requestLaunch();

    public abstract void onResume();

    /**
     * Events travel on a separate LiveEvent channel from the state, so showing the launch screen
     * is never kept as a state value.
     */
    public abstract static class LaunchEvent {

        public static final class OpenLaunchScreen extends LaunchEvent {

            public static final OpenLaunchScreen instance = new OpenLaunchScreen();

            public OpenLaunchScreen() {
                super(null);
            }
        }

        public LaunchEvent() {
        }

        /**
         * Marker constructor that the nested subclasses call with null; it only delegates to the
         * no-argument constructor.
         */
        public LaunchEvent(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * No state class overrides equals, so two states match only when they are the same object.
     * Compare against and assign the static instances rather than new objects.
     */
    public abstract static class LaunchState {

        public static final class IdleState extends LaunchState {

            public static final IdleState instance = new IdleState();

            public IdleState() {
                super(null);
            }
        }

        public static final class RequestedState extends LaunchState {

            public static final RequestedState instance = new RequestedState();

            public RequestedState() {
                super(null);
            }
        }

        public static final class LaunchingState extends LaunchState {

            public static final LaunchingState instance = new LaunchingState();

            public LaunchingState() {
                super(null);
            }
        }

        public static final class FailedState extends LaunchState {

            public static final FailedState instance = new FailedState();

            public FailedState() {
                super(null);
            }
        }

        public LaunchState() {
        }

        public LaunchState(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
