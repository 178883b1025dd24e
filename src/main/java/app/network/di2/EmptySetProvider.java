/*
 * Koin definition body that ignores its scope and parameters and returns Kotlin's shared empty
 * set. RetrofitModuleConfig registers it as the untyped Set singleton, and RetrofitFactory reads
 * that Set as its extra converter factories, so by default none are added.
 */
package app.network.di2;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptySetProvider extends Lambda implements Function2 {
    public static final EmptySetProvider instance = new EmptySetProvider();

    public EmptySetProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return EmptySet.INSTANCE;
    }
}
