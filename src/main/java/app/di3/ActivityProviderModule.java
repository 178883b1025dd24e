/*
 * Module-building function that registers one root-scoped singleton of type Function0 whose
 * instance comes from ActivityProviderDefinition, that is, an ActivityProvider bound to the
 * resolving scope. It builds the BeanDefinition by hand, then passes the definition, the module
 * and a value computed from its primary type and the root qualifier to a helper that yields a
 * SingleInstanceFactory. The factory is added to the eager list only when the module is flagged as
 * created at start.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import g0.i.e.u.p;

public final class ActivityProviderModule extends Lambda implements Function1 {
    public static final ActivityProviderModule INSTANCE = new ActivityProviderModule();

    public ActivityProviderModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ActivityProviderDefinition activityProviderDefinition = ActivityProviderDefinition.INSTANCE;
        org.koin.core.definition.Kind commonCreateInstanceProvider = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion qualifiers = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The definition qualifier is null and the secondary types are empty, so lookups match on
        // the Function0 type alone within the root scope.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Function0.class), null, activityProviderDefinition, commonCreateInstanceProvider, emptyList);
        org.koin.core.instance.SingleInstanceFactory beanFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        // For modules created at start, the factory is queued for creation at startup; otherwise
        // the ActivityProvider is built on first resolution.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(beanFactory);
        }
        return Unit.INSTANCE;
    }
}
