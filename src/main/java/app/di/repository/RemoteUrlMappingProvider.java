package app.di.repository;

import app.di.AppConfig;
import app.di.HttpConfig;

import app.urlmapping.RemoteUrlMappingDataSource;

import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMappingMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l0.a.e0_2;

import p0.v;

/**
 * Builds the singleton RemoteUrlMappingDataSource from four scope definitions: AppConfig,
 * HttpConfig, v and UrlMappingMapper.
 */
public final class RemoteUrlMappingProvider extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, RemoteUrlMappingDataSource> {
    public static final RemoteUrlMappingProvider INSTANCE = new RemoteUrlMappingProvider();

    public RemoteUrlMappingProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public RemoteUrlMappingDataSource invoke(r0.b.c.m.a_2 scope, r0.b.c.j.a_2 definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The config version and base URL are read once, when the singleton is created. A missing
        // definition makes creation fail.
        return new RemoteUrlMappingDataSource(((AppConfig) scope.b(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null)).configVersion.value, ((HttpConfig) scope.b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null)).baseUrl, (v) scope.b(Reflection.getOrCreateKotlinClass(v.class), null, null), (UrlMappingMapper) scope.b(Reflection.getOrCreateKotlinClass(UrlMappingMapper.class), null, null), e0_2.b_3);
    }
}
