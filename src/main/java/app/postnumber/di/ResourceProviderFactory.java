package app.postnumber.di;

import android.content.res.Resources;

import app.finder.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Produces ResourceProvider from the scope's Resources. ModuleConfig registers it with the
 * Singleton kind.
 */
public final class ResourceProviderFactory extends Lambda implements Function2 {
    public static final ResourceProviderFactory INSTANCE = new ResourceProviderFactory();

    public ResourceProviderFactory() {
        super(2);
    }

    /**
     * The parameters argument goes no further than k.f. Resources comes from the scope.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) argument;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ResourceProvider((Resources) koinScope.b(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
