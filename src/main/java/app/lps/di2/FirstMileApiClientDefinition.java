/*
 * Koin definition body that builds the first-mile client singleton. It resolves the URL registered
 * under "lpsServiceUrl" and obtains the "lps-retrofit" Retrofit, with that URL supplied as
 * parameters through FirstMileRetrofitFactory. It then wraps the Retrofit in a FirstMileClient.
 */
package app.lps.di2;

import app.info.LazyFactory;
import app.lps.clients.FirstMileClient;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class FirstMileApiClientDefinition extends Lambda implements Function2 {
    public static final FirstMileApiClientDefinition instance = new FirstMileApiClientDefinition();

    public FirstMileApiClientDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) args;
        // The receiver and the parameters holder must be non-null, but the holder itself is not
        // read.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        org.koin.core.qualifier.Qualifier serviceUrlQualifier = LazyFactory.named("lpsServiceUrl");
        URL url = (URL) scope.get(Reflection.getOrCreateKotlinClass(URL.class), serviceUrlQualifier, null);
        org.koin.core.qualifier.Qualifier retrofitQualifier = LazyFactory.named("lps-retrofit");
        // LpsModuleDefinition registers this result under the ConsumerFirstMileApiClient type.
        return new FirstMileClient((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, new FirstMileRetrofitFactory(url)));
    }
}
