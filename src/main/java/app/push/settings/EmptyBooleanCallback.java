/*
 * Singleton one-argument callback that takes a Boolean result and discards it, returning Unit;
 * EnablePushConfigCallback passes it as the result handler for syncToServer.
 */
package app.push.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyBooleanCallback extends Lambda implements Function1 {
    public static final EmptyBooleanCallback INSTANCE = new EmptyBooleanCallback();

    public EmptyBooleanCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object result) {
        ((Boolean) result).booleanValue();
        return Unit.INSTANCE;
    }
}
