package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action that does nothing: the registration teaser's actions until the screen sets its own.
 */
public final class EmptyActionA extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyActionA nullInstance = new EmptyActionA();
    public static final EmptyActionA initialInstance = new EmptyActionA();

    public EmptyActionA() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
