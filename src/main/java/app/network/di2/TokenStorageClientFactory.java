/*
 * Koin singleton body that builds the AuthInterceptor from three unqualified scope lookups:
 * TokenStorage, ApiClientConfig and Json. As a singleton, the interceptor and the objects it holds
 * live as long as the root scope.
 */
package app.network.di2;

import app.apiclient.config.ApiClientConfig;
import g0.g.c.a.a.c.b.auth.AuthInterceptor;

import com.torvibex.welrario.lps.apiclient.token.TokenStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TokenStorageClientFactory extends Lambda implements Function2 {
    public static final TokenStorageClientFactory instance = new TokenStorageClientFactory();

    public TokenStorageClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve in order: TokenStorage, ApiClientConfig, then Json. The first missing
        // one throws, and no interceptor is built. Json is not defined in NetworkModuleConfig, so
        // this relies on another module, such as RetrofitModuleConfig, being loaded.
        return new AuthInterceptor((TokenStorage) single.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null), (ApiClientConfig) single.get(Reflection.getOrCreateKotlinClass(ApiClientConfig.class), null, null), (Json) single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
    }
}
