package app.di2;

import l0.a.e0_2;

import app.main.usecase.MailingDependencies;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigLoaderFactory extends Lambda implements Function2 {
    public static final ConfigLoaderFactory INSTANCE = new ConfigLoaderFactory();

    public ConfigLoaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        k0.a0.b.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        k0.a0.b.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // MailingDependencies gets p0.v from the scope and the static e0_2.b_3. Only the first can
        // be replaced through the scope's definitions.
        return new MailingDependencies((p0.v) koinScope.get(Reflection.getOrCreateKotlinClass(p0.v.class), null, null), e0_2.b_3);
    }
}
