/*
 * Holds the current timeout state, starting as running, and lets the timeout watcher drive it. A
 * timeout switches the state to idle, and a stop switches it back to running. Both callbacks share
 * one action class that is told apart by an index.
 */
package app.web.timeout;

import app.livedata.event.MutableHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeoutStateMachine extends MutableHolder<TimeoutState> {

    public TimeoutStateMachine(TimeoutWatcher timeoutWatcher) {
        super(TimeoutState.RunningState.INSTANCE);
        // Index 0 handles the timeout callback and index 1 handles the stop callback. The mapping
        // must match the switch in invoke.
        timeoutWatcher.setOnTimeout(new StateChangeAction(0, this));
        timeoutWatcher.setOnStop(new StateChangeAction(1, this));
    }

    // Moves the state machine to the state selected by index.
    public static final class StateChangeAction
            extends Lambda<Unit>
            implements Function0<Unit> {
        public final int index;
        /**
         * This is typed as Object and cast on use, so it must be a TimeoutStateMachine.
         */
        public final Object machine;

        @Override
        public final Unit invoke() {
            switch (this.index) {
                case 0:
                    ((TimeoutStateMachine) machine).liveDataMutable.setValue(TimeoutState.IdleState.INSTANCE);
                    return Unit.INSTANCE;
                case 1:
                    ((TimeoutStateMachine) machine).liveDataMutable.setValue(TimeoutState.RunningState.INSTANCE);
                    return Unit.INSTANCE;
                default:
                    // Any index other than 0 or 1 throws a NullPointerException when invoked.
                    throw null;
            }
        }

        public StateChangeAction(int i, Object obj) {
            super(0);
            this.index = i;
            this.machine = obj;
        }
    }
}
