/*
 * Builds the ConsumerApiClient singleton for the LPS Koin module: Koin calls invoke with the
 * resolving scope and a parameters holder, and invoke returns a ConsumerApiClientImpl. It looks up
 * the URL registered under "lpsServiceUrl" and asks the scope for the Retrofit named
 * "lps-retrofit", passing that URL as its parameters. It then joins that Retrofit with the
 * session, first-mile and notified-shipment clients that the same module registers.
 */
package app.lps.di2;

import app.info.LazyFactory;

import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerNotifiedShipmentApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerSessionApiClient;

import java.net.URL;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.text.TextBuilderKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class ConsumerApiClientDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance that LpsModuleDefinition passes as the definition body.
     */
    public static final ConsumerApiClientDefinition instance = new ConsumerApiClientDefinition();

    public ConsumerApiClientDefinition() {
        // Arity 2 matches Function2: the scope receiver and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        URL baseUrl = (URL) TextBuilderKt.resolveByIndex(scope, "$this$single", (org.koin.core.parameter.ParametersHolder) args, "$dstr$baseUrl", URL.class, 0);
        org.koin.core.qualifier.Qualifier serviceUrlQualifier = LazyFactory.named("lpsServiceUrl");
        URL serviceUrl = (URL) scope.get(Reflection.getOrCreateKotlinClass(URL.class), serviceUrlQualifier, null);
        org.koin.core.qualifier.Qualifier retrofitQualifier = LazyFactory.named("lps-retrofit");
        // ConsumerRetrofitFactory hands serviceUrl to the Retrofit definition as its resolution
        // parameters.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, new ConsumerRetrofitFactory(serviceUrl));
        return new ConsumerApiClientImpl(retrofit, (ConsumerSessionApiClient) scope.get(Reflection.getOrCreateKotlinClass(ConsumerSessionApiClient.class), null, null), (ConsumerFirstMileApiClient) scope.get(Reflection.getOrCreateKotlinClass(ConsumerFirstMileApiClient.class), null, null), (ConsumerNotifiedShipmentApiClient) scope.get(Reflection.getOrCreateKotlinClass(ConsumerNotifiedShipmentApiClient.class), null, null));
    }
}
