/*
 * A no-argument callback that does nothing and returns Unit; the shared instance fits wherever a
 * Function0 is required but no action is wanted.
 */
package app.finder.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
    public final static EmptyCallback instance;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    static {
        instance = new EmptyCallback();
    }

    public EmptyCallback() {
        super(0);
    }
}
