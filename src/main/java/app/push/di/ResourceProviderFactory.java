package app.push.di;

import android.content.res.Resources;

import app.push.settings.PushSettingsScreen;

import g0.i.e.u.p;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Builds the PushSettingsScreen singleton from the Resources of the scope's Android context.
 */
public final class ResourceProviderFactory extends l implements Function2 {
    public static final ResourceProviderFactory instance = new ResourceProviderFactory();

    public ResourceProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) obj2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        // This runs once, when the singleton is first created, not on each lookup.
        Resources resources = p.E(scope).getResources();
        k.e(resources, "androidContext().resources");
        return new PushSettingsScreen(resources);
    }
}
