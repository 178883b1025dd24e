/*
 * Fills a Koin module with three definitions, each bound in the root scope with no qualifier and
 * no secondary types: a ChooseWelrarioTypeDialog singleton, an LpsGateway singleton and a
 * LaunchViewModel factory. Each definition pairs a primary type with one of the factory lambdas in
 * this package. Resolution cascades through them: the view model lambda looks up the gateway, and
 * the gateway lambda looks up the SDK integration.
 */
package app.di4;

import app.choosetype.ChooseWelrarioTypeDialog;
import app.choosetype.LaunchViewModel;

import app.pickup.usecase.LpsGateway;

import common.support.internal.util.LazyFactory;

import app.util.text.TextBuilderKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

public final class PickupModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final PickupModuleDefinition INSTANCE = new PickupModuleDefinition();

    public PickupModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Kind singleton = Kind.Singleton;
        // The root scope qualifier places every definition here in the container's root scope, so
        // both singletons are shared by every lookup from that scope.
        org.koin.core.qualifier.Qualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;

        BeanDefinition dialogDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ChooseWelrarioTypeDialog.class), null, PickupUseCaseDefinition.INSTANCE, singleton, noSecondaryTypes);
        org.koin.core.instance.SingleInstanceFactory dialogFactory = TextBuilderKt.createAndRegister(dialogDefinition, module, LazyFactory.indexKey(dialogDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        // When the module was declared with eager creation, the singleton factory is queued so it
        // is built at start instead of on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) dialogFactory);
        }

        BeanDefinition gatewayDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LpsGateway.class), null, LpsGatewayDefinition.INSTANCE, singleton, noSecondaryTypes);
        org.koin.core.instance.SingleInstanceFactory gatewayFactory = TextBuilderKt.createAndRegister(gatewayDefinition, module, LazyFactory.indexKey(gatewayDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) gatewayFactory);
        }

        // Factory kind means each lookup of LaunchViewModel runs PickupViewModelDefinition again
        // and yields a new DefaultLaunchViewModel, so no eager-creation check is made for it.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LaunchViewModel.class), null, PickupViewModelDefinition.INSTANCE, kind, noSecondaryTypes);
        TextBuilderKt.registerFactory(beanDefinition, module, LazyFactory.indexKey(beanDefinition.getPrimaryType(), null, rootScopeQualifier), false);

        return Unit.INSTANCE;
    }
}
