package app.welrario.di;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.Kind;

/**
 * Registers WelrarioModule.UserSettings as a root-scope singleton, with no qualifier and no
 * secondary types.
 */
public final class WelrarioSettingsDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final WelrarioSettingsDefinition INSTANCE = new WelrarioSettingsDefinition();

    public WelrarioSettingsDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(org.koin.core.module.Module module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        UserSettingsDefinition definition = UserSettingsDefinition.INSTANCE;
        Kind kind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Requests for WelrarioModule.UserSettings are served by UserSettingsDefinition, which
        // returns UserSettingsAdapter. Only this exact type resolves to it.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WelrarioModule.UserSettings.class), null, definition, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module,
                g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        // Eagerly created modules also keep the singleton factory for start-up creation
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
