/*
 * Koin definition body that builds MailingDependencies, which MainViewModelFactory passes to
 * MainViewModelImpl as its tenth argument.
 */
package app.di2;

import kotlinx.coroutines.Dispatchers;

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
        // The receiver is cast to a Koin scope so that the OkHttpClient can be looked up by its
        // Kotlin class; a scope without that definition makes Koin throw.
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        // The parameters holder is only null-checked; nothing is read from it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // MailingDependencies gets okhttp3.OkHttpClient from the scope and the static Dispatchers.getIO(). Only the first can
        // be replaced through the scope's definitions.
        return new MailingDependencies((okhttp3.OkHttpClient) koinScope.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null), Dispatchers.getIO());
    }
}
