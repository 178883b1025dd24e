/*
 * Drives a four-state launch flow (idle, requested, launching, failed) held in LiveData, and sends
 * a one-off OpenLaunchScreen event through a LiveEventImpl. requestLaunch moves idle to requested,
 * and a click while failed moves back to requested; a click while requested sends the open-screen
 * event. startLaunch, failLaunch and onResume each hand LazyFactory.runIfValue the state they
 * apply to plus a block: start the gateway coroutine and move to launching, move to failed, or
 * send the open-screen event. The mutable holders and the exposed fields are the same objects, so
 * writes here reach every observer of state() and events().
 */
package app.choosetype;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import androidx.lifecycle.LiveData;

import app.core.livedata.LiveEventImpl;
import app.info.util.LazyFactory;
import app.pickup.usecase.LaunchNotifiedCoroutine;
import app.pickup.usecase.LpsGateway;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultLaunchViewModel extends LaunchViewModel {
    public final LpsGateway launchNotifiedUseCase;
    /**
     * Starts at IdleState. The state field below is this same object, returned by state() typed as
     * read-only LiveData.
     */
    public final MutableLiveData<LaunchState> mutableState;
    public final LiveEventImpl<LaunchEvent> mutableEvents;
    public final MutableLiveData<LaunchState> state;
    public final LiveEventImpl<LaunchEvent> events;

    public DefaultLaunchViewModel(LpsGateway launchNotifiedUseCase) {
        super();
        Intrinsics.checkNotNullParameter(launchNotifiedUseCase, "launchNotifiedUseCase");

        this.launchNotifiedUseCase = launchNotifiedUseCase;
        mutableState = new MutableLiveData<>(LaunchState.IdleState.instance);
        // The event holder starts with no pending event.
        mutableEvents = new LiveEventImpl<>(null, 1);
        state = mutableState;
        events = mutableEvents;
    }

    public LiveEvent<LaunchEvent> events() {
        return events;
    }

    public LiveData<LaunchState> state() {
        return state;
    }

    public void onLaunchClicked() {
        final LaunchState current = state.getValue();
        // A click while idle or launching does nothing. Requested re-sends the open-screen event,
        // and failed returns to requested so that startLaunch can apply again.
        if (!Intrinsics.areEqual(current, LaunchState.IdleState.instance)) {
            if (Intrinsics.areEqual(current, LaunchState.RequestedState.instance)) {
                // Writes OpenLaunchScreen through the holder's delegated value property, the same
                // path OpenScreenBlock uses.
                mutableEvents.valueDelegate.setValue(mutableEvents, LiveEventImpl.$$delegatedProperties[0], LaunchEvent.OpenLaunchScreen.instance);
            } else if (Intrinsics.areEqual(current, LaunchState.FailedState.instance)) {
                mutableState.setValue(LaunchState.RequestedState.instance);
            }
        }
    }

    public void startLaunch() {
        LazyFactory.runIfValue(state, LaunchState.RequestedState.instance, new StartLaunchBlock());
    }

    public void failLaunch() {
        LazyFactory.runIfValue(state, LaunchState.RequestedState.instance, new FailLaunchBlock());
    }

    public void requestLaunch() {
        final LaunchState value = state.getValue();
        // Only idle moves on. A repeated request while requested, launching or failed is ignored
        // and does not reset the flow.
        if (Intrinsics.areEqual(value, LaunchState.IdleState.instance)) {
            mutableState.setValue(LaunchState.RequestedState.instance);
        }
    }

    public void onResume() {
        LazyFactory.runIfValue(state, LaunchState.LaunchingState.instance, new OpenScreenBlock());
    }

    final class FailLaunchBlock extends Lambda implements Function1 {
        FailLaunchBlock() {
            super(1);
        }

        public final void invoke(LaunchState it) {
            mutableState.setValue(LaunchState.FailedState.instance);
        }

        /**
         * Untyped Function1 entry: casts the argument to LaunchState, runs the typed invoke and
         * returns Unit. A value of another type throws ClassCastException.
         */
        public Object invoke(Object value) {
            this.invoke((LaunchState)value);
            return Unit.INSTANCE;
        }
    }

    final class OpenScreenBlock extends Lambda implements Function1 {
        OpenScreenBlock() {
            super(1);
        }

        public final void invoke(LaunchState it) {
            mutableEvents.valueDelegate.setValue(mutableEvents, LiveEventImpl.$$delegatedProperties[0], LaunchEvent.OpenLaunchScreen.instance);
        }

        public Object invoke(Object value) {
            this.invoke((LaunchState)value);
            return Unit.INSTANCE;
        }
    }

    final class StartLaunchBlock extends Lambda implements Function1 {
        StartLaunchBlock() {
            super(1);
        }

        public final void invoke(LaunchState it) {
            final LpsGateway launchNotifiedUseCase = DefaultLaunchViewModel.this.launchNotifiedUseCase;
            final CoroutineScope coroutineScope = PlaybackStateCompatApi21$CustomAction.p0(DefaultLaunchViewModel.this);
            Objects.requireNonNull(launchNotifiedUseCase);
            Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
            LazyFactory.launch(coroutineScope, null, null, new LaunchNotifiedCoroutine(launchNotifiedUseCase, null), 3, null);

            // Set right after the launch call returns; nothing here waits for or reads the
            // coroutine's result.
            DefaultLaunchViewModel.this.mutableState.setValue(LaunchState.LaunchingState.instance);
        }

        public Object invoke(Object value) {
            this.invoke((LaunchState)value);
            return Unit.INSTANCE;
        }
    }
}
