package app.postnumber.di;

import android.content.res.Resources;

import app.finder.FinderDialogLayout;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Produces FinderDialogLayout, despite the class name, from the scope's Resources. ModuleConfig
 * registers it with the Singleton kind.
 */
public final class ResourceHelperFactory extends l implements Function2 {
    public static final ResourceHelperFactory INSTANCE = new ResourceHelperFactory();

    public ResourceHelperFactory() {
        super(2);
    }

    /**
     * The parameters argument goes no further than k.f. Everything else comes from the scope.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) argument;
        k.f(koinScope, "$this$single");
        k.f(parameters, "it");
        return new FinderDialogLayout((Resources) koinScope.b(z.a(Resources.class), null, null));
    }
}
