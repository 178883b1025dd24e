/*
 * Starts a new java.util.Timer on each startTimer call, firing immediately and then every 1000 ms
 * at a fixed rate. MainThreadTickTask posts each tick to the main thread, and the returned
 * handle's cancel ends that timer.
 */
package app.welrario.state.support;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimerFactoryImpl extends TimerFactory {
    @Override
    public TimerFactory.TimerHandle startTimer(Function0<Unit> onTimerTick) {
        Intrinsics.checkNotNullParameter(onTimerTick, "onTimerTick");
        return new ScheduledTimer(onTimerTick);
    }

    public static final class ScheduledTimer extends TimerFactory.TimerHandle {
        public Timer timer;

        public ScheduledTimer(Function0<Unit> onTimerTick) {
            Intrinsics.checkNotNullParameter(onTimerTick, "onTimerTick");
            Timer timer2 = new Timer();
            timer2.scheduleAtFixedRate(new MainThreadTickTask(onTimerTick), 0, 1000);
            this.timer = timer2;
        }

        @Override
        public void cancel() {
            // A cancelled Timer cannot schedule again, so restarting the ticks takes a new
            // startTimer call and a new handle.
            this.timer.cancel();
        }
    }
}
