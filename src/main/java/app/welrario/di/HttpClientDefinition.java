package app.welrario.di;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A plain OkHttpClient for requests that need no client config.
 */
public final class HttpClientDefinition extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override
    public OkHttpClient invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new OkHttpClient();
    }
}
