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

import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Declares the app's container definitions: the store, config, user id, JSON handling, web and
 * analytics helpers.
 */
public final class AppModules {

    @SuppressLint("NewApi")
    public static final r0.b.c.i.a_2 appModule = p.d3(false, AppModulesDefinition.INSTANCE, 1);

    public static final class AppModulesDefinition extends l implements Function1<r0.b.c.i.a_2, Unit> {
        public static final AppModulesDefinition INSTANCE;

        public AppModulesDefinition() {
            super(1);
        }

        @Override
        public Unit invoke(r0.b.c.i.a_2 module) {
            // Every definition uses the root qualifier, no name qualifier and no secondary types.
            // Each type therefore resolves by class alone.
            SessionProviderFactory sessionProviderFactory = SessionProviderFactory.INSTANCE;
            r0.b.c.e.c singleton = r0.b.c.e.c.Singleton;
            r0.b.c.l.c scopeRegistry = r0.b.c.l.c.a;
            r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
            k0.u.l emptyList = k0.u.l.a;
            // a flagged module also collects the instance factory of each single definition
            r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(WelrarioStore.class), null, sessionProviderFactory, singleton, emptyList);
            r0.b.c.g.e instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }

            TrackerFactory tracker = TrackerFactory.INSTANCE;
            // ApiConfig needs AppConfig, HttpConfig and Tracker, none of which this module
            // declares. Whatever loads appModule must provide them.
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(ApiConfig.class), null, tracker, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }

            UserIdProviderFactory userIdProvider = UserIdProviderFactory.INSTANCE;
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(GetUserId.class), null, userIdProvider, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }

            JsonConverterFactory jsonConverter = JsonConverterFactory.INSTANCE;
            // JsonConverter resolves Gson when built. Both are single definitions, so they share
            // one Gson.
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(JsonConverter.class), null, jsonConverter, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }

            GsonFactory gson = GsonFactory.INSTANCE;
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(Gson.class), null, gson, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }

            OfflineObserverFactory offline = OfflineObserverFactory.INSTANCE;
            // Factory kind, because each observer is built from per-call view parameters and
            // cannot be shared.
            r0.b.c.e.c factory = r0.b.c.e.c.Factory;
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(OfflineLifecycleObserver.class), null, offline, factory, emptyList);
            // Goes through Z rather than P. The result is never added to module.b, even when
            // module.a is set.
            g0.c.b.a.a_2.Z(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);

            ReloadUseCaseFactory reloader = ReloadUseCaseFactory.INSTANCE;
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(ReloadUseCase.class), null, reloader, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }

            AnalyticsModuleFactory analytics = AnalyticsModuleFactory.INSTANCE;
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(AnalyticsModule.class), null, analytics, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }

            LoadContentUseCaseFactory loadContent = LoadContentUseCaseFactory.INSTANCE;
            // Built once, so every LoadContentUseCase user shares one FileContentLoader.
            beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(LoadContentUseCase.class), null, loadContent, singleton, emptyList);
            instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
            if (module.a) {
                module.b.add(instanceFactory);
            }
            return Unit.INSTANCE;
        }

        static {
            AppModulesDefinition definition = new AppModulesDefinition();
            INSTANCE = definition;
        }
    }
}
