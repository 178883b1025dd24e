package app.lps.di2;

import app.info.LazyFactory;

import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerNotifiedShipmentApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerSessionApiClient;

import java.net.URL;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import app.util.text.TextBuilderKt;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

import s0.Retrofit;

/**
 * Assembles ConsumerApiClientImpl from the lps-retrofit Retrofit and the three delegate clients.
 * Each delegate is looked up by type alone, so each needs its own unqualified declaration.
 */
public final class ConsumerApiClientDefinition extends Lambda implements Function2 {
    public static final ConsumerApiClientDefinition instance = new ConsumerApiClientDefinition();

    public ConsumerApiClientDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // Expects a URL at index 0 of the parameters supplied when ConsumerApiClient is resolved.
        URL baseUrl = (URL) TextBuilderKt.resolveByIndex(scope, "$this$single", (r0.b.c.j.a_2) args, "$dstr$baseUrl", URL.class, 0);
        r0.b.c.k.a_2 serviceUrlQualifier = LazyFactory.named("lpsServiceUrl");
        URL serviceUrl = (URL) scope.b(Reflection.a(URL.class), serviceUrlQualifier, null);
        r0.b.c.k.a_2 retrofitQualifier = LazyFactory.named("lps-retrofit");
        // The Retrofit is parameterised with the lpsServiceUrl URL, the same as in the other
        // client definitions.
        Retrofit retrofit = (Retrofit) scope.b(Reflection.a(Retrofit.class), retrofitQualifier, new ConsumerRetrofitFactory(serviceUrl));
        return new ConsumerApiClientImpl(retrofit, (ConsumerSessionApiClient) scope.b(Reflection.a(ConsumerSessionApiClient.class), null, null), (ConsumerFirstMileApiClient) scope.b(Reflection.a(ConsumerFirstMileApiClient.class), null, null), (ConsumerNotifiedShipmentApiClient) scope.b(Reflection.a(ConsumerNotifiedShipmentApiClient.class), null, null));
    }
}
