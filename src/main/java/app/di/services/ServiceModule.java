package app.di.services;

import app.navigation2.NavigateToTrackingUseCase;
import app.navigation2.TrackingConfig;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import r0.b.c.g.e;

public final class ServiceModule {
    /**
     * Registers TrackingConfig and NavigateToTrackingUseCase as singletons in the root scope, with
     * no qualifier and an empty secondary type list.
     */
    public static final r0.b.c.i.a_2 serviceModule = p.d3(false, ServiceModuleInit.INSTANCE, 1);

    public static final class ServiceModuleInit extends Lambda implements Function1 {
        public static final ServiceModuleInit INSTANCE = new ServiceModuleInit();

        @Override
        public Object invoke(Object p1) {
            r0.b.c.i.a_2 module = (r0.b.c.i.a_2) p1;
            ResourcesDefinition trackingConfigDefinition = ResourcesDefinition.INSTANCE;
            r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
            r0.b.c.l.c scopeDefaults = r0.b.c.l.c.a;
            r0.b.c.k.a_2 rootScopeQualifier = r0.b.c.l.c.b;
            k0.u.l emptyList = k0.u.l.a;
            r0.b.c.e.a_2 trackingConfigBean = new r0.b.c.e.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(TrackingConfig.class), null, trackingConfigDefinition, kind, emptyList);
            e trackingConfigFactory = g0.c.b.a.a_2.P(trackingConfigBean, module, p.h2(trackingConfigBean.b, null, rootScopeQualifier), false);
            // The factory joins module.b only when module.a is set. Otherwise the definition is
            // built but not kept.
            if (module.a) {
                module.b.add(trackingConfigFactory);
            }
            // Same kind, scope and empty secondary list as TrackingConfig. Only the class and the
            // definition differ.
            TrackingDefinition useCaseDefinition = TrackingDefinition.INSTANCE;
            r0.b.c.e.a_2 useCaseBean = new r0.b.c.e.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NavigateToTrackingUseCase.class), null, useCaseDefinition, kind, emptyList);
            e useCaseFactory = g0.c.b.a.a_2.P(useCaseBean, module, p.h2(useCaseBean.b, null, rootScopeQualifier), false);
            if (module.a) {
                module.b.add(useCaseFactory);
            }
            return Unit.INSTANCE;
        }

        public ServiceModuleInit() {
            super(1);
        }
    }
}
