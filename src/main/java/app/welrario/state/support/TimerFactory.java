/*
 * Abstracts starting a repeating callback, returning a handle whose cancel stops it.
 */
package app.welrario.state.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TimerFactory {
    public abstract TimerHandle startTimer(Function0<Unit> function0);

    public static abstract class TimerHandle {
        public abstract void cancel();
    }
}
