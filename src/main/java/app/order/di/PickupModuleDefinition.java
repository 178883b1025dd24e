/*
 * Describes the pickup dependencies for a Koin module: it builds a factory BeanDefinition for
 * PickupViewModel in the root scope, with no qualifier and no secondary types, whose instances
 * come from PickupViewModelCreator, and passes it with the module on to be added.
 */
package app.order.di;

import app.order.viewmodel.PickupViewModel;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class PickupModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * One shared instance, so PickupModules can pass it without building a new lambda.
     */
    public static final PickupModuleDefinition INSTANCE = new PickupModuleDefinition();

    public PickupModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PickupViewModelCreator pickupViewModelCreator = PickupViewModelCreator.INSTANCE;
        ScopeRegistry.Companion cVar = ScopeRegistry.Companion;
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Kind.Factory makes Koin call PickupViewModelCreator on every resolution instead of
        // keeping one shared instance.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PickupViewModel.class), null, pickupViewModelCreator, kind, emptyList);
        g0.c.b.a.a_2.Z(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, qualifier), false);
        return Unit.INSTANCE;
    }
}
