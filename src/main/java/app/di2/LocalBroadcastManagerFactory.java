package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocalBroadcastManagerFactory extends Lambda implements Function2 {
    public static final LocalBroadcastManagerFactory INSTANCE = new LocalBroadcastManagerFactory();

    public LocalBroadcastManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // The instance is obtained for the context from g0.i.e.u.p.E. k.e then checks it is
        // non-null, with the given message.
        f0.v.a.a_2 instance = f0.v.a.a_2.a(g0.i.e.u.p.E(koinScope));
        k0.a0.b.k.e(instance, "getInstance(androidContext())");
        return instance;
    }
}
