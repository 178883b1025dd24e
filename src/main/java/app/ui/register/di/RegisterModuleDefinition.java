/*
 * Koin module body that registers the register feature's definitions in the module it receives.
 * RegisterActionsHolder is declared as a singleton built by RegisterActionsDefinition, while
 * RegisterViewModelBase and RegisterViewModel are declared as factories built by
 * RegisterViewModelDefinition and ScreenViewModelDefinition. Every definition uses the root scope
 * qualifier, no extra qualifier and no secondary types, and is indexed by its primary type.
 */
package app.ui.register.di;

import app.ui.register.RegisterActionsHolder;
import app.ui.register.RegisterViewModel;
import app.ui.register.RegisterViewModelBase;

import app.util.LazyFactory;
import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

public final class RegisterModuleDefinition extends Lambda implements Function1 {
    public static final RegisterModuleDefinition instance = new RegisterModuleDefinition();

    @Override
    public final Object invoke(Object koinModule) {
        Module module = (Module) koinModule;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        RegisterActionsDefinition registerActionsDefinition = RegisterActionsDefinition.instance;
        Kind singletonKind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeDefinition = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList list = EmptyList.INSTANCE;
        // Singleton kind means this definition yields one shared holder rather than a new one per
        // lookup.
        BeanDefinition actionsBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RegisterActionsHolder.class), null, registerActionsDefinition, singletonKind, list);
        // Registered under a key made from RegisterActionsHolder's class, a null qualifier and the
        // root scope qualifier, so an unqualified lookup of that type in the root scope reaches
        // this factory.
        org.koin.core.instance.SingleInstanceFactory factory = TextBuilderKt.createAndRegister(actionsBean, module, LazyFactory.indexKey(actionsBean.getPrimaryType(), null, rootQualifier), false);
        // modules created at start keep their singletons for eager creation
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        RegisterViewModelDefinition registerViewModelDefinition = RegisterViewModelDefinition.instance;
        Kind factoryKind = Kind.Factory;
        // Registered under RegisterViewModelBase, so asking for the base type yields a new
        // RegisterViewModelImpl on each lookup because of the Factory kind.
        BeanDefinition registerViewModelBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RegisterViewModelBase.class), null, registerViewModelDefinition, factoryKind, list);
        TextBuilderKt.registerFactory(registerViewModelBean, module, LazyFactory.indexKey(registerViewModelBean.getPrimaryType(), null, rootQualifier), false);

        ScreenViewModelDefinition screenViewModelDefinition = ScreenViewModelDefinition.instance;
        // RegisterViewModel gets a factory of its own; it and the base type never share an
        // instance.
        BeanDefinition screenViewModelBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, screenViewModelDefinition, factoryKind, list);
        TextBuilderKt.registerFactory(screenViewModelBean, module, LazyFactory.indexKey(screenViewModelBean.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }

    public RegisterModuleDefinition() {
        super(1);
    }
}
