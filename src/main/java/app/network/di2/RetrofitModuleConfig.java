/*
 * Module body that registers two singletons in the root scope: the default empty Set of extra
 * converter factories and the shared Json. It also registers the Retrofit builder as a factory
 * named "lps-retrofit". Both singletons are inputs RetrofitFactory resolves, and Json is also what
 * AuthInterceptor takes.
 */
package app.network.di2;

import app.common.koin.util.LazyFactory;
import app.core.koin.util.KoinDefinitions;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import retrofit2.Retrofit;

public final class RetrofitModuleConfig extends Lambda implements Function1 {
    public static final RetrofitModuleConfig instance = new RetrofitModuleConfig();

    public RetrofitModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        EmptySetProvider emptySetProvider = EmptySetProvider.instance;
        Kind kind = Kind.Singleton;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Saved as a raw Set with no qualifier. Any other unqualified Set definition in the root
        // scope would produce this same index key.
        BeanDefinition definition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Set.class), null, emptySetProvider, kind, emptyList);
        SingleInstanceFactory factory = KoinDefinitions.saveSingle(definition, module, LazyFactory.indexKey(definition.getPrimaryType(), null, rootScopeQualifier), false);
        // Eager singletons are also collected by the module.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory);
        }
        JsonSerializerProvider jsonSerializerProvider = JsonSerializerProvider.instance;
        BeanDefinition definition2 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Json.class), null, jsonSerializerProvider, kind, emptyList);
        SingleInstanceFactory factory2 = KoinDefinitions.saveSingle(definition2, module, LazyFactory.indexKey(definition2.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory2);
        }
        Qualifier retrofitQualifier = LazyFactory.named("lps-retrofit");
        RetrofitFactory retrofitFactory = RetrofitFactory.instance;
        Kind factoryKind = Kind.Factory;
        // Kind.Factory with saveFactory, unlike the singletons, means each lookup runs
        // RetrofitFactory again. Each base URL therefore gets its own Retrofit, while all share
        // one OkHttpClient and Json.
        BeanDefinition definition3 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, retrofitFactory, factoryKind, emptyList);
        // There is no createdAtStart check here: factory instances are not pre-built, and each one
        // needs a URL parameter anyway.
        KoinDefinitions.saveFactory(definition3, module, LazyFactory.indexKey(definition3.getPrimaryType(), retrofitQualifier, rootScopeQualifier), false);
        return Unit.INSTANCE;
    }
}
