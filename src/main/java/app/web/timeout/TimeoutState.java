/*
 * Two singleton states, running and idle, are used as values of the timeout state holder and
 * compared by instance.
 */
package app.web.timeout;

public abstract class TimeoutState {

    public static final class RunningState extends TimeoutState {
        public static final RunningState INSTANCE = new RunningState();
    }

    public static final class IdleState extends TimeoutState {
        public static final IdleState INSTANCE = new IdleState();
    }
}
