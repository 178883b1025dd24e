/*
 * Builds the auth client for a Koin scope. The base URL from the definition parameters feeds an
 * AuthUrlProvider, which is passed as the parameters when fetching the "lps-retrofit" Retrofit.
 * That Retrofit and the scope's TokenStorage then go into a RetrofitAuthApiClient.
 */
package app.auth.api;

import com.torvibex.welrario.lps.apiclient.token.TokenStorage;

import g0.i.e.u.p;

import java.net.URL;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;

public final class AuthApiClientFactory extends Lambda implements Function2 {

    public static final AuthApiClientFactory instance = new AuthApiClientFactory();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        URL baseUrl = (URL) g0.c.b.a.a_2.e0(scope, "$this$single", (org.koin.core.parameter.ParametersHolder) parametersObject, "$dstr$baseUrl", URL.class, 0);

        org.koin.core.qualifier.Qualifier retrofitQualifier = p.e3("lps-retrofit");
        // Resolves "lpsAuth/" relative to baseUrl, so a base path ending in /api/ gives
        // /api/lpsAuth/, but /api without the slash gives /lpsAuth/.
        AuthUrlProvider urlProvider = new AuthUrlProvider(baseUrl);
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, urlProvider);
        TokenStorage tokenStorage = (TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
        return new RetrofitAuthApiClient(retrofit, tokenStorage);
    }

    public AuthApiClientFactory() {
        super(2);
    }
}
