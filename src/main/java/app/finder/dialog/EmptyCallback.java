package app.finder.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback that does nothing and returns Unit; reuse instance instead of creating new
 * objects.
 */
public final class EmptyCallback extends Lambda implements Function0 {
    public final static EmptyCallback instance;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        instance = new EmptyCallback();
    }

    public EmptyCallback() {
        super(0);
    }
}
