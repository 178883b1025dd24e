/*
 * No-op Function0 returning Unit, for callers that require a callback but have nothing to run.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        // Arity 0 matches Function0's empty argument list.
        super(0);
    }
}
