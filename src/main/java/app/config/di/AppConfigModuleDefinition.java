package app.config.di;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;
import de.zaldelor.dhlpaket.base.repository.appconfig.usecase.RegistrationCacheSecondsUseCase;

import g0.i.e.u.p;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r0.b.c.g.e;

public final class AppConfigModuleDefinition extends l implements Function1 {
    public static final AppConfigModuleDefinition INSTANCE = new AppConfigModuleDefinition();

    public AppConfigModuleDefinition() {
        super(1);
    }

    // Registers both definitions as singletons in the module.
    @Override
    public Object invoke(Object obj) {
        r0.b.c.i.a_2 module = (r0.b.c.i.a_2) obj;
        k.f(module, "$this$module");
        AppConfigDefinition appConfigDefinition = AppConfigDefinition.INSTANCE;
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c registryCompanion = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        // Bound under the AppConfigRepository interface rather than the implementation class, so
        // lookups must ask for the interface.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(AppConfigRepository.class), null, appConfigDefinition, kind, emptyList);
        e factory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, rootQualifier), false);
        // Adding to module.b depends on module.a. When it is false, the factory is built but not
        // added.
        if (module.a) {
            module.b.add(factory);
        }
        RegistrationCacheSecondsDefinition registrationCacheSecondsDefinition = RegistrationCacheSecondsDefinition.INSTANCE;
        // Bound under the use case interface with no qualifier, using the same kind and empty list
        // as the repository.
        r0.b.c.e.a_2 beanDefinition2 = new r0.b.c.e.a_2<>(rootQualifier, z.a(RegistrationCacheSecondsUseCase.class), null, registrationCacheSecondsDefinition, kind, emptyList);
        e factory2 = g0.c.b.a.a_2.P(beanDefinition2, module, p.h2(beanDefinition2.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(factory2);
        }
        return Unit.INSTANCE;
    }
}
