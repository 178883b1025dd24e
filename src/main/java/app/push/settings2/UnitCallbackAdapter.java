/*
 * Wraps a Function0<Unit> in a fresh object. UpdatePushConfigCallback uses it to hand onDone to
 * FromServerCoroutine as its ready callback.
 */
package app.push.settings2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackAdapter(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
