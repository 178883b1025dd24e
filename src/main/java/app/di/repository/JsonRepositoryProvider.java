/*
 * Koin singleton factory that builds the mapper used by both URL-mapping data sources: a
 * JsonUrlMappingMapper wrapping the JsonConverter resolved from the scope.
 */
package app.di.repository;

import de.zaldelor.dhlpaket.base.JsonConverter;

import app.urlmapping.JsonUrlMappingMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JsonRepositoryProvider extends Lambda<JsonUrlMappingMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, JsonUrlMappingMapper> {
    public static final JsonRepositoryProvider INSTANCE = new JsonRepositoryProvider();

    public JsonRepositoryProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public JsonUrlMappingMapper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // RepositoryModuleDefinition registers this result under UrlMappingMapper rather than
        // JsonUrlMappingMapper. The asset and remote providers therefore receive this object when
        // they look up the interface type.
        return new JsonUrlMappingMapper((JsonConverter) scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null));
    }
}
