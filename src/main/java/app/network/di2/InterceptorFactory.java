/*
 * Koin singleton body that builds the HeaderInterceptor from the ApiClientConfig found in the
 * calling scope.
 */
package app.network.di2;

import app.apiclient.config.ApiClientConfig;
import app.network.headers.HeaderInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class InterceptorFactory extends Lambda implements Function2 {
    public static final InterceptorFactory instance = new InterceptorFactory();

    public InterceptorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApiClientConfig is resolved with no qualifier, and Koin throws if nothing provides it.
        // As a singleton this runs once, and the same interceptor is reused, also through its
        // Interceptor binding.
        return new HeaderInterceptor((ApiClientConfig) single.get(Reflection.getOrCreateKotlinClass(ApiClientConfig.class), null, null));
    }
}
