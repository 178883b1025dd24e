/*
 * A zero-argument callback whose shared instances, ZERO and ONE, both return Unit with no effect;
 * a variant other than 0 or 1 throws a NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public final static NoOpCallback ZERO = new NoOpCallback(0);
    public final static NoOpCallback ONE = new NoOpCallback(1);
    public final int variant;

    public NoOpCallback(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
