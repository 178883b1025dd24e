package app.eauth.di;

import app.di.AppWebViewClient;
import app.eauth.RemoteEAuthDataSourceImpl;
import app.di.HttpConfig;
import app.util.text.TextBuilderKt;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.a.d1;
import l0.a.e0_2;
import l0.a.t;
import l0.a.w1.o;

/**
 * Builds the eAuth data source. EAuthModuleDefinition registers this factory as a Singleton under
 * RemoteEAuthDataSource.
 */
public final class RemoteEAuthDataSourceImplFactory extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, RemoteEAuthDataSourceImpl> {
    public static final RemoteEAuthDataSourceImplFactory INSTANCE = new RemoteEAuthDataSourceImplFactory();

    @Override
    public RemoteEAuthDataSourceImpl invoke(r0.b.c.m.a_2 $receiver, r0.b.c.j.a_2 it) {
        // A single HttpConfig supplies both the base URL and the user and password for the web
        // view client, so both always come from the same config.
        HttpConfig httpConfig$iv = (HttpConfig) TextBuilderKt.resolveWithQualifier($receiver, "$this$single", it, "it", HttpConfig.class, null, null);
        String baseUrl = httpConfig$iv.baseUrl;
        Gson gson = (Gson) $receiver.b(z.a(Gson.class), null, null);
        // value is not used
        t unusedDispatcher = e0_2.a;
        d1 mainDispatcher = o.c;
        // The CookieFlushUseCase looked up here is the CookieFlusher from CookieStoreFactory,
        // registered under that type in EAuthModuleDefinition.
        RemoteEAuthDataSourceImpl eAuthDataSourceImpl =
                new RemoteEAuthDataSourceImpl(
                        baseUrl,
                        gson,
                        new AppWebViewClient(
                                httpConfig$iv.httpUser,
                                httpConfig$iv.httpPass,
                                (CookieFlushUseCase) $receiver.b(z.a(CookieFlushUseCase.class), null, null),
                                null,
                                8
                        ),
                        mainDispatcher
                );
        return eAuthDataSourceImpl;
    }

    public RemoteEAuthDataSourceImplFactory() {
        super(2);
    }
}
