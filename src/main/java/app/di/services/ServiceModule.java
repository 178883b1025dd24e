/*
 * Builds a Koin module that registers two root-scope singletons: TrackingConfig, made by
 * ResourcesDefinition, and NavigateToTrackingUseCase, made by TrackingDefinition. The module
 * object is created once when the class loads, by passing ServiceModuleInit to p.d3.
 * ServiceModuleInit's invoke then registers both definitions, with the same steps, on the module
 * it receives.
 */
package app.di.services;

import app.navigation2.NavigateToTrackingUseCase;
import app.navigation2.TrackingConfig;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.instance.SingleInstanceFactory;

public final class ServiceModule {
    public static final org.koin.core.module.Module serviceModule = p.d3(false, ServiceModuleInit.INSTANCE, 1);

    public static final class ServiceModuleInit extends Lambda implements Function1 {
        public static final ServiceModuleInit INSTANCE = new ServiceModuleInit();

        @Override
        public Object invoke(Object p1) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) p1;
            ResourcesDefinition trackingConfigDefinition = ResourcesDefinition.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
            org.koin.core.registry.ScopeRegistry.Companion scopeDefaults = org.koin.core.registry.ScopeRegistry.Companion;
            org.koin.core.qualifier.Qualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            // Each bean uses the root scope qualifier, no name qualifier, the Singleton kind and
            // no secondary types, so a lookup has to ask for the exact class TrackingConfig.
            org.koin.core.definition.BeanDefinition trackingConfigBean = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(TrackingConfig.class), null, trackingConfigDefinition, kind, emptyList);
            SingleInstanceFactory trackingConfigFactory = g0.c.b.a.a_2.P(trackingConfigBean, module, p.h2(trackingConfigBean.getPrimaryType(), null, rootScopeQualifier), false);
            // When the module was created with createdAtStart set, the factory also goes on the
            // eager list, so the singleton is built when Koin starts instead of on first lookup.
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(trackingConfigFactory);
            }
            // Same registration for the use case. Its definition resolves Context, HttpConfig and
            // LocalBroadcastManager, so some loaded module must bind each of those before the
            // first lookup.
            TrackingDefinition useCaseDefinition = TrackingDefinition.INSTANCE;
            org.koin.core.definition.BeanDefinition useCaseBean = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NavigateToTrackingUseCase.class), null, useCaseDefinition, kind, emptyList);
            SingleInstanceFactory useCaseFactory = g0.c.b.a.a_2.P(useCaseBean, module, p.h2(useCaseBean.getPrimaryType(), null, rootScopeQualifier), false);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(useCaseFactory);
            }
            return Unit.INSTANCE;
        }

        public ServiceModuleInit() {
            super(1);
        }
    }
}
