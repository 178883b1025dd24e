/*
 * Koin singleton body that builds the RetupInterceptor from the ApiClientConfig in the calling
 * scope. NetworkModuleConfig also binds it to Interceptor, so OkHttpClientFactory adds it to the
 * client.
 */
package app.network.di2;

import app.apiclient.config.ApiClientConfig;
import g0.g.c.a.a.c.b.auth.RetupInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApiClientConfig is resolved unqualified. If nothing provides it, Koin throws when this
        // interceptor is first created, for instance while OkHttpClientFactory collects
        // interceptors.
        return new RetupInterceptor((ApiClientConfig) single.get(Reflection.getOrCreateKotlinClass(ApiClientConfig.class), null, null));
    }
}
