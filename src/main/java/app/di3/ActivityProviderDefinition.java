package app.di3;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

public final class ActivityProviderDefinition extends l implements Function2 {
    public static final ActivityProviderDefinition INSTANCE = new ActivityProviderDefinition();

    public ActivityProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) receiver;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        // Each call wraps the resolving scope, and ActivityTracker is looked up in that scope only
        // when the provider is invoked.
        return new ActivityProvider(scope);
    }
}
