/*
 * A one-argument function that takes a String, checks that it is not null and returns Unit, the
 * same way for variants 0 and 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringAction extends Lambda implements Function1 {
    public final static NoOpStringAction ZERO = new NoOpStringAction(0);
    public final static NoOpStringAction ONE = new NoOpStringAction(1);
    public final int variant;

    public NoOpStringAction(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The cast runs before the check, so a non-String argument throws
                // ClassCastException and null fails the null check.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            }
            default:
                // Any variant other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
