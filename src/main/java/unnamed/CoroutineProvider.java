/*
 * A Koin single-definition lambda that supplies coroutine dispatchers: ZERO returns the main
 * dispatcher and ONE the IO dispatcher. The scope and parameters are only checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineProvider extends Lambda implements Function2 {
    public final static CoroutineProvider ZERO = new CoroutineProvider(0);
    public final static CoroutineProvider ONE = new CoroutineProvider(1);
    public final int variant;

    public CoroutineProvider(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        switch (this.variant) {
            case 0: {
                org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) args, "it");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Variant 0 returns Main, so coroutines run on this dispatcher are executed on the
                // Android main thread.
                return Dispatchers.getMain();
            }
            // Variant 1 always returns Dispatchers.getIO().
            case 1: {
                org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) args, "it");
                return Dispatchers.getIO();
            }
            default:
                // Any variant other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
