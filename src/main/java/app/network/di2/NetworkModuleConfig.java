/*
 * Module body that registers the HTTP client stack in the root scope. It adds three interceptor
 * singletons, AuthInterceptor, HeaderInterceptor and RetupInterceptor, each also bound to
 * Interceptor, plus one OkHttpClient singleton named "lps-okhttp". The Interceptor bindings are
 * what let OkHttpClientFactory gather all three through getAll. A new interceptor joins the client
 * only if it gets the same bind step. Each definition follows one order: build the BeanDefinition,
 * save it under its index key, queue it for eager creation if the module asks, then bind.
 */
package app.network.di2;

import app.common.koin.util.LazyFactory;
import app.core.koin.util.KoinDefinitions;
import g0.g.c.a.a.c.b.auth.AuthInterceptor;
import g0.g.c.a.a.c.b.auth.RetupInterceptor;
import app.network.headers.HeaderInterceptor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class NetworkModuleConfig extends Lambda implements Function1 {
    public static final NetworkModuleConfig instance = new NetworkModuleConfig();

    public NetworkModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TokenStorageClientFactory tokenStorageClientFactory = TokenStorageClientFactory.instance;
        Kind kind = Kind.Singleton;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Keyed by primary type, no qualifier and the root scope. TokenStorageClientFactory
        // supplies the instance, and the empty list means no secondary types at creation.
        BeanDefinition definition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, tokenStorageClientFactory, kind, emptyList);
        // The index key joins type, qualifier and scope. The three interceptors get distinct keys
        // only because their primary types differ.
        SingleInstanceFactory factory = KoinDefinitions.saveSingle(definition, module, LazyFactory.indexKey(definition.getPrimaryType(), null, rootScopeQualifier), false);
        // Eager singletons are also collected by the module.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory);
        }
        // Adds Interceptor as a secondary type of this same factory, so getAll(Interceptor) in
        // OkHttpClientFactory returns this instance. Without it the auth interceptor would resolve
        // only as AuthInterceptor, and the client would skip it.
        LazyFactory.bind(new Pair<Module, org.koin.core.instance.InstanceFactory<?>>(module, factory), Reflection.getOrCreateKotlinClass(Interceptor.class));
        InterceptorFactory interceptorFactory = InterceptorFactory.instance;
        BeanDefinition definition2 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null, interceptorFactory, kind, emptyList);
        SingleInstanceFactory factory2 = KoinDefinitions.saveSingle(definition2, module, LazyFactory.indexKey(definition2.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory2);
        }
        LazyFactory.bind(new Pair<Module, org.koin.core.instance.InstanceFactory<?>>(module, factory2), Reflection.getOrCreateKotlinClass(Interceptor.class));
        ServiceFactory serviceFactory = ServiceFactory.instance;
        BeanDefinition definition3 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RetupInterceptor.class), null, serviceFactory, kind, emptyList);
        SingleInstanceFactory factory3 = KoinDefinitions.saveSingle(definition3, module, LazyFactory.indexKey(definition3.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory3);
        }
        LazyFactory.bind(new Pair<Module, org.koin.core.instance.InstanceFactory<?>>(module, factory3), Reflection.getOrCreateKotlinClass(Interceptor.class));
        // RetrofitFactory asks for the client with this same string, so both must change together.
        // The client gets no extra bind, so only a lookup with this qualifier finds it.
        Qualifier okHttpQualifier = LazyFactory.named("lps-okhttp");
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.instance;
        BeanDefinition definition4 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, okHttpClientFactory, kind, emptyList);
        SingleInstanceFactory factory4 = KoinDefinitions.saveSingle(definition4, module, LazyFactory.indexKey(definition4.getPrimaryType(), okHttpQualifier, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory4);
        }
        return Unit.INSTANCE;
    }
}
