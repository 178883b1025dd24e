/*
 * Runs on the timer's background thread and forwards each tick by posting the callback to a
 * Handler on the main looper, so the callback itself runs on the main thread.
 */
package app.welrario.state.support;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainThreadTickTask extends TimerTask {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Function0<Unit> onTimerTick;

    public MainThreadTickTask(Function0<Unit> onTimerTick) {
        this.onTimerTick = onTimerTick;
    }

    public void run() {
        this.handler.post(new Function0Runnable(this.onTimerTick));
    }
}
