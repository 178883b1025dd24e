/*
 * A zero-argument function that does nothing and returns Unit for variants 0 and 1; any other
 * variant throws a NullPointerException on invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public final static NoOpAction ZERO = new NoOpAction(0);
    public final static NoOpAction ONE = new NoOpAction(1);
    public final int variant;

    public NoOpAction(int variant) {
        // Arity 0 tells the Lambda base that invoke takes no arguments.
        super(0);
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
            case 1: {
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
