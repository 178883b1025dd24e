/*
 * Koin module body that binds two singletons in the root scope: AppConfigRepository, built by
 * AppConfigDefinition, and RegistrationCacheSecondsUseCase, built by
 * RegistrationCacheSecondsDefinition. The use case factory looks up the repository when it runs.
 * Because Koin resolves that dependency at creation time, the order of the two registrations does
 * not matter.
 */
package app.config.di;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;
import de.zaldelor.dhlpaket.base.repository.appconfig.usecase.RegistrationCacheSecondsUseCase;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

public final class AppConfigModuleDefinition extends Lambda implements Function1 {
    public static final AppConfigModuleDefinition INSTANCE = new AppConfigModuleDefinition();

    public AppConfigModuleDefinition() {
        super(1);
    }

    // Registers both definitions as singletons in the module.
    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AppConfigDefinition appConfigDefinition = AppConfigDefinition.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registryCompanion = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The binding carries the root scope qualifier, the repository interface as its primary
        // type, no name qualifier, singleton kind and an empty list of secondary types.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, appConfigDefinition, kind, emptyList);
        SingleInstanceFactory factory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        // Only when the module was declared created-at-start is the factory also queued as an
        // eager instance. In that case Koin builds the singleton as the module loads instead of on
        // first request.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }
        RegistrationCacheSecondsDefinition registrationCacheSecondsDefinition = RegistrationCacheSecondsDefinition.INSTANCE;
        // This binding has the same shape as the first one, for the use case type, and shares its
        // kind, root qualifier and empty secondary type list.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RegistrationCacheSecondsUseCase.class), null, registrationCacheSecondsDefinition, kind, emptyList);
        SingleInstanceFactory factory2 = g0.c.b.a.a_2.P(beanDefinition2, module, p.h2(beanDefinition2.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory2);
        }
        return Unit.INSTANCE;
    }
}
