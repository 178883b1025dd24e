/*
 * Adapts a Kotlin no-argument function to Runnable so it can be posted to an Android Handler; run
 * null-checks the callback and invokes it, discarding the result.
 */
package app.welrario.state.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Function0Runnable implements Runnable {
    public final Function0 callback;

    public Function0Runnable(Function0 callback) {
        this.callback = callback;
    }

    public final void run() {
        Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
        this.callback.invoke();
    }
}
