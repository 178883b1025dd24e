/*
 * Koin singleton factory that builds the AssetUrlMappingDataSource from an AssetManager and a
 * UrlMappingMapper, both taken from the scope it is called with. RepositoryModuleDefinition
 * registers the shared INSTANCE as the factory for that type.
 */
package app.di.repository;

import android.content.res.AssetManager;

import app.urlmapping.AssetUrlMappingDataSource;

import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMappingMapper;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AssetUrlMappingProvider extends Lambda<AssetUrlMappingDataSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AssetUrlMappingDataSource> {
    public static final AssetUrlMappingProvider INSTANCE = new AssetUrlMappingProvider();

    public AssetUrlMappingProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public AssetUrlMappingDataSource invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        // Both Koin arguments are null-checked before any lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The AssetManager comes from the object p.E returns for this scope, and a null result
        // fails the check below.
        AssetManager assets = p.E(scope).getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "androidContext().assets");
        // The mapper is the UrlMappingMapper singleton that JsonRepositoryProvider builds,
        // resolved without a qualifier.
        return new AssetUrlMappingDataSource(assets, (UrlMappingMapper) scope.get(Reflection.getOrCreateKotlinClass(UrlMappingMapper.class), null, null));
    }
}
