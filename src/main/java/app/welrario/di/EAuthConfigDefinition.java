package app.welrario.di;

import app.di.ApiConfig.HttpConfig;
import app.shared.core.BuildConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The server address and HTTP credentials from BuildConfig.
 */
public final class EAuthConfigDefinition extends Lambda<HttpConfig> implements Function2<Scope, ParametersHolder, HttpConfig> {
    public static final EAuthConfigDefinition INSTANCE = new EAuthConfigDefinition();

    public EAuthConfigDefinition() {
        super(2);
    }

    @Override
    public HttpConfig invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new HttpConfig(BuildConfig.BASE_URL, BuildConfig.HTTP_USER, BuildConfig.HTTP_PASS);
    }
}
