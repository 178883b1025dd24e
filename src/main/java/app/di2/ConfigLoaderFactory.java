package app.di2;

import l0.a.e0_2;

import app.main.usecase.MailingDependencies;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigLoaderFactory extends Lambda implements Function2 {
    public static final ConfigLoaderFactory INSTANCE = new ConfigLoaderFactory();

    public ConfigLoaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // MailingDependencies gets p0.v from the scope and the static e0_2.b_3. Only the first can
        // be replaced through the scope's definitions.
        return new MailingDependencies((p0.v) koinScope.b(z.a(p0.v.class), null, null), e0_2.b_3);
    }
}
