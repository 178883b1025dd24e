package app.di3;

import g0.i.e.u.p;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Scope-and-parameters factory that builds nothing. It returns getResources() of whatever p.E
 * gives for the scope.
 */
public final class ResourcesDefinition extends l implements Function2 {
    public static final ResourcesDefinition INSTANCE = new ResourcesDefinition();

    public ResourcesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) receiver;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        return p.E(scope).getResources();
    }
}
