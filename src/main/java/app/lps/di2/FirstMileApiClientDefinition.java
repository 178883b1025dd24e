package app.lps.di2;

import app.info.LazyFactory;
import app.lps.clients.FirstMileClient;

import java.net.URL;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

import s0.Retrofit;

/**
 * Builds FirstMileClient from the Retrofit named lps-retrofit, resolved with the lpsServiceUrl URL
 * as its parameter. args is not used otherwise.
 */
public final class FirstMileApiClientDefinition extends Lambda implements Function2 {
    public static final FirstMileApiClientDefinition instance = new FirstMileApiClientDefinition();

    public FirstMileApiClientDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) args;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        r0.b.c.k.a_2 serviceUrlQualifier = LazyFactory.named("lpsServiceUrl");
        // Resolved first because the Retrofit lookup below receives this URL through
        // FirstMileRetrofitFactory.
        URL url = (URL) scope.b(Reflection.a(URL.class), serviceUrlQualifier, null);
        r0.b.c.k.a_2 retrofitQualifier = LazyFactory.named("lps-retrofit");
        return new FirstMileClient((Retrofit) scope.b(Reflection.a(Retrofit.class), retrofitQualifier, new FirstMileRetrofitFactory(url)));
    }
}
