/*
 * A one-argument function over PermissionType that only rejects null and returns Unit for variants
 * 0 and 1; other variants throw a NullPointerException.
 */
package unnamed;

import app.permission.PermissionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStateAction extends Lambda<Unit> implements Function1<PermissionType, Unit> {
    public final static NoOpStateAction ZERO = new NoOpStateAction(0);
    public final static NoOpStateAction ONE = new NoOpStateAction(1);
    public final int variant;

    public NoOpStateAction(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Unit invoke(PermissionType obj) {
        switch (this.variant) {
            case 0:
            case 1: {
                // A null permission type fails this check, so callers must pass a value even
                // though it is otherwise ignored.
                Intrinsics.checkNotNullParameter((PermissionType) obj, "it");
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
