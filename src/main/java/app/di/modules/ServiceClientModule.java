/*
 * Registers a holder that wraps the HTTP configuration resolved from the Koin scope. Nothing else
 * is read from the scope or the parameters.
 */
package app.di.modules;

import app.di.ApiConfig.HttpConfig;
import app.web.cookie.HttpConfigHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceClientModule extends Lambda<HttpConfigHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HttpConfigHolder> {
    public static final ServiceClientModule INSTANCE = new ServiceClientModule();

    public ServiceClientModule() {
        super(2);
    }

    @Override
    public final HttpConfigHolder invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The holder is created once per resolution of this definition, around whatever HttpConfig
        // the scope provides.
        return new HttpConfigHolder((HttpConfig) receiver.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null));
    }
}
