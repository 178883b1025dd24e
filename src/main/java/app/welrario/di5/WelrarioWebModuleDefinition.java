package app.welrario.di5;

import app.welrario.web.WelrarioHttpHolder;
import app.welrario.web.WelrarioUsageMarker;

import g0.i.e.u.p;

import k0.a0.b.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r0.b.c.g.e;

// Registers the welrario web singletons in the module.
public final class WelrarioWebModuleDefinition extends k0.a0.b.l

        implements Function1 {

    public static final WelrarioWebModuleDefinition $instance =

            new WelrarioWebModuleDefinition();


    @Override
    public Object invoke(Object p1) {

        r0.b.c.i.a_2 module = (r0.b.c.i.a_2) p1;
        k0.a0.b.k.f(module, "$this$module");
        WelrarioHolderFactory holderFactory = WelrarioHolderFactory.$instance;
        // Both definitions share the Singleton kind, the root qualifier and an empty list of
        // secondary types.
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c scopeDefinition = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        r0.b.c.e.a_2 holderDefinition = new r0.b.c.e.a_2<>(rootQualifier,
                z.a(WelrarioHttpHolder.class), null,
                holderFactory, kind,
                emptyList);
        e holderInstanceFactory = g0.c.b.a.a_2.P(holderDefinition, module, p.h2(holderDefinition.b, null, rootQualifier), false);
        // Instance factories are added to module.b only when module.a is set. Otherwise the
        // definition is built but not kept in that list.
        if (module.a) {
            module.b.add(holderInstanceFactory);
        }
        // Same steps as for the holder, repeated for WelrarioUsageMarker. Keep both blocks in
        // step when changing kind or qualifier.
        WelrarioUsageFactory usageFactory = WelrarioUsageFactory.$instance;
        r0.b.c.e.a_2 usageDefinition = new r0.b.c.e.a_2<>(rootQualifier,
                z.a(WelrarioUsageMarker.class), null,
                usageFactory, kind,
                emptyList);
        e usageInstanceFactory = g0.c.b.a.a_2.P(usageDefinition, module, p.h2(usageDefinition.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(usageInstanceFactory);
        }
        return Unit.INSTANCE;

    }

    public WelrarioWebModuleDefinition() {

        super(1);

    }
}
