/*
 * Declares the application's Koin module: appModule hands AppModulesDefinition to p.d3, and the
 * definition's invoke registers nine bindings in the root scope. Each binding pairs a primary type
 * with one of this package's factory lambdas. Eight are Kind.Singleton, so one instance is created
 * and shared. OfflineLifecycleObserver is Kind.Factory, so every request builds a new one from the
 * parameters supplied with that request. The factories look up their own dependencies only when
 * they run, not at registration.
 */
package app.di.modules2;

import android.annotation.SuppressLint;

import app.di.ApiConfig;
import app.welrario.WelrarioStore;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.analytics.AnalyticsModule;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.offline.OfflineLifecycleObserver;
import de.zaldelor.dhlpaket.base.repository.GetUserId;
import de.zaldelor.dhlpaket.base.web.LoadContentUseCase;
import de.zaldelor.dhlpaket.base.web.ReloadUseCase;

import g0.i.e.u.p;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppModules {

    /**
     * Built once, while AppModules is initialised, from AppModulesDefinition.INSTANCE; the false
     * and 1 arguments are passed to p.d3 unchanged.
     */
    @SuppressLint("NewApi")
    public static final org.koin.core.module.Module appModule = p.d3(false, AppModulesDefinition.INSTANCE, 1);

    /**
     * Stateless function object applied to the module under construction; only its shared INSTANCE
     * is used, by appModule.
     */
    public static final class AppModulesDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
        public static final AppModulesDefinition INSTANCE;

        public AppModulesDefinition() {
            super(1);
        }

        @Override
        public Unit invoke(org.koin.core.module.Module module) {
            SessionProviderFactory sessionProviderFactory = SessionProviderFactory.INSTANCE;
            org.koin.core.definition.Kind singleton = org.koin.core.definition.Kind.Singleton;
            org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
            // The root scope qualifier places every binding in the root scope, which is where
            // TrackerHolder and TrackingParams later read ApiConfig from.
            org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            // a flagged module also collects the instance factory of each single definition
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WelrarioStore.class), null, sessionProviderFactory, singleton, emptyList);
            // instanceFactory is kept only so it can be added to the eager list below; otherwise
            // the registration alone is enough.
            org.koin.core.instance.SingleInstanceFactory instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }

            TrackerFactory tracker = TrackerFactory.INSTANCE;
            // The ApiConfig singleton comes from TrackerFactory, whose invoke resolves AppConfig,
            // HttpConfig and Tracker. Those three must be resolvable by the time ApiConfig is
            // first requested, or at start-up if the module is eager.
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ApiConfig.class), null, tracker, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }

            UserIdProviderFactory userIdProvider = UserIdProviderFactory.INSTANCE;
            // Bound under the GetUserId interface, so callers receive a UserIdProvider without
            // naming that class.
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetUserId.class), null, userIdProvider, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }

            JsonConverterFactory jsonConverter = JsonConverterFactory.INSTANCE;
            // JsonConverterFactory resolves Gson when it runs. Both are singletons, so the
            // converter shares the single Gson built by GsonFactory.
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(JsonConverter.class), null, jsonConverter, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }

            GsonFactory gson = GsonFactory.INSTANCE;
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Gson.class), null, gson, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }

            OfflineObserverFactory offline = OfflineObserverFactory.INSTANCE;
            org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OfflineLifecycleObserver.class), null, offline, factory, emptyList);
            // The factory kind goes through a_2.Z instead of a_2.P, and its result is not kept, so
            // this binding never joins the eager list. Each request must carry the View, TextView
            // and Function1 that OfflineObserverFactory reads by position.
            g0.c.b.a.a_2.Z(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);

            ReloadUseCaseFactory reloader = ReloadUseCaseFactory.INSTANCE;
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReloadUseCase.class), null, reloader, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }

            AnalyticsModuleFactory analytics = AnalyticsModuleFactory.INSTANCE;
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsModule.class), null, analytics, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }

            LoadContentUseCaseFactory loadContent = LoadContentUseCaseFactory.INSTANCE;
            // As a singleton, this use case keeps the ContentResolver captured when it is first
            // created.
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LoadContentUseCase.class), null, loadContent, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(instanceFactory);
            }
            return Unit.INSTANCE;
        }

        static {
            AppModulesDefinition definition = new AppModulesDefinition();
            INSTANCE = definition;
        }
    }
}
