package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes one argument and does nothing with it; ZERO and ONE fill two callback slots of one call.
 */
public final class NoOpConsumer extends Lambda implements Function1<Object, Unit> {
    public static final NoOpConsumer ZERO = new NoOpConsumer();
    public static final NoOpConsumer ONE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
