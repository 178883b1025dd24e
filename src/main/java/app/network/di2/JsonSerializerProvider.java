/*
 * Koin singleton body that returns the Json held by SerializersHolder.jsonLazy instead of building
 * one here. Because the definition is a singleton, Koin caches the first result. Every consumer of
 * Json, such as AuthInterceptor and RetrofitFactory, then gets that one instance.
 */
package app.network.di2;

import g0.g.c.a.a.c.b.serializers.SerializersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class JsonSerializerProvider extends Lambda implements Function2 {
    public static final JsonSerializerProvider instance = new JsonSerializerProvider();

    public JsonSerializerProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return (Json) SerializersHolder.jsonLazy.getValue();
    }
}
