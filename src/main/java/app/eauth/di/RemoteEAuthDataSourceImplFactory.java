/*
 * Koin singleton factory that assembles RemoteEAuthDataSourceImpl from the HTTP config, Gson, a
 * web view client and the main dispatcher. The web view client receives the HTTP user and password
 * from the resolved config together with the CookieFlushUseCase singleton that
 * EAuthModuleDefinition registers.
 */
package app.eauth.di;

import app.di.AppWebViewClient;
import app.eauth.RemoteEAuthDataSourceImpl;
import app.di.ApiConfig.HttpConfig;
import app.util.text.TextBuilderKt;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteEAuthDataSourceImplFactory extends Lambda<RemoteEAuthDataSourceImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RemoteEAuthDataSourceImpl> {
    public static final RemoteEAuthDataSourceImplFactory INSTANCE = new RemoteEAuthDataSourceImplFactory();

    @Override
    public RemoteEAuthDataSourceImpl invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        // One HttpConfig supplies both the base URL here and the credentials given to the web view
        // client below, so both always come from the same config.
        HttpConfig httpConfig$iv = (HttpConfig) TextBuilderKt.resolveWithQualifier($receiver, "$this$single", it, "it", HttpConfig.class, null, null);
        String baseUrl = httpConfig$iv.baseUrl;
        Gson gson = (Gson) $receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // value is not used
        CoroutineDispatcher unusedDispatcher = Dispatchers.getDefault();
        // The data source receives this main dispatcher, not the default dispatcher read on the
        // line above.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Resolving CookieFlushUseCase here makes this singleton depend on the CookieStoreFactory
        // definition in the same module.
        RemoteEAuthDataSourceImpl eAuthDataSourceImpl =
                new RemoteEAuthDataSourceImpl(
                        baseUrl,
                        gson,
                        new AppWebViewClient(
                                httpConfig$iv.httpUser,
                                httpConfig$iv.httpPass,
                                (CookieFlushUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(CookieFlushUseCase.class), null, null),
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
