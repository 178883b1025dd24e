package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the Function0 bound under LPS_MODULE_QUALIFIER.
 */
public final class LpsSdkProviderFactory extends Lambda<LpsSdkProvider> implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, LpsSdkProvider>
{
    public static final LpsSdkProviderFactory instance = new LpsSdkProviderFactory();

    @Override
    public LpsSdkProvider invoke(r0.b.c.m.a_2 $receiver, r0.b.c.j.a_2 it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the provider is created here; the launcher itself is built the first time the
        // provider is invoked.
        return new LpsSdkProvider($receiver);
    }

    public LpsSdkProviderFactory() {
        super(2);
    }
}
