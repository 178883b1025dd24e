/*
 * Koin singleton factory for RemoteUrlMappingDataSource. It passes five values to the constructor
 * in this order: the major part of AppConfig's configVersion, HttpConfig's baseUrl, the shared
 * OkHttpClient, the UrlMappingMapper, and the kotlinx coroutines IO dispatcher.
 */
package app.di.repository;

import app.di.ApiConfig.AppConfig;
import app.di.ApiConfig.HttpConfig;

import app.urlmapping.RemoteUrlMappingDataSource;

import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMappingMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

public final class RemoteUrlMappingProvider extends Lambda<RemoteUrlMappingDataSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RemoteUrlMappingDataSource> {
    public static final RemoteUrlMappingProvider INSTANCE = new RemoteUrlMappingProvider();

    public RemoteUrlMappingProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public RemoteUrlMappingDataSource invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each of the four scope.get calls resolves an unqualified definition, so all four types
        // must be registered in a loaded module or building the data source fails. The dispatcher
        // is not looked up in Koin: it is always Dispatchers.getIO().
        return new RemoteUrlMappingDataSource(((AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null)).configVersion.getMajor(), ((HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null)).baseUrl, (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), (UrlMappingMapper) scope.get(Reflection.getOrCreateKotlinClass(UrlMappingMapper.class), null, null), Dispatchers.getIO());
    }
}
