package app.di3;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import g0.i.e.u.p;

public final class ActivityProviderModule extends l implements Function1 {
    public static final ActivityProviderModule INSTANCE = new ActivityProviderModule();

    public ActivityProviderModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        r0.b.c.i.a_2 module = (r0.b.c.i.a_2) receiver;
        k.f(module, "$this$module");
        ActivityProviderDefinition activityProviderDefinition = ActivityProviderDefinition.INSTANCE;
        // Singleton kind, so the definition lambda runs at most once for this binding.
        r0.b.c.e.c commonCreateInstanceProvider = r0.b.c.e.c.Singleton;
        r0.b.c.l.c qualifiers = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        // The binding is keyed by Function0 and the root qualifier, not by ActivityProvider.
        // Consumers must request Function0 to get it.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(Function0.class), null, activityProviderDefinition, commonCreateInstanceProvider, emptyList);
        r0.b.c.g.e beanFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
        // The factory is built in any case, but it joins module.b only when this flag is set.
        if (module.a) {
            module.b.add(beanFactory);
        }
        return Unit.INSTANCE;
    }
}
