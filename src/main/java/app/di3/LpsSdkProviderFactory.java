/*
 * Supplies the Function0 singleton bound under LPS_MODULE_QUALIFIER. It wraps the resolving scope
 * in a new LpsSdkProvider and returns it uninvoked, so the launcher is built only when someone
 * calls the function.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LpsSdkProviderFactory extends Lambda<LpsSdkProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LpsSdkProvider>
{
    public static final LpsSdkProviderFactory instance = new LpsSdkProviderFactory();

    @Override
    public LpsSdkProvider invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LpsSdkProvider($receiver);
    }

    public LpsSdkProviderFactory() {
        super(2);
    }
}
