/*
 * Fills a Koin module with one root-scope factory definition that builds a
 * NavigateToCustomerAccountUseCase through NavigateToCustomerAccountFactory; CustomerAccountModule
 * holds the resulting module.
 */
package app.welrario.di;

import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CustomerAccountModuleDefinition extends Lambda implements Function1 {
	
	public static final CustomerAccountModuleDefinition INSTANCE = new CustomerAccountModuleDefinition();
	
	public CustomerAccountModuleDefinition() {
		super(1);
	}
	
	@Override
	public Object invoke(Object receiver) {
		org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
		// Fails at once on a null receiver module.
		Intrinsics.checkNotNullParameter(module, "$this$module");
		NavigateToCustomerAccountFactory navigateToCustomerAccountProvider = NavigateToCustomerAccountFactory.INSTANCE;
		// Kind.Factory, unlike the singletons in the other modules, makes Koin build a new
		// CustomerAccountNavigator on every lookup.
		org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
		EmptyList emptyList = EmptyList.INSTANCE;
		org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
		// There is no qualifier and no secondary type, so lookups have to ask for
		// NavigateToCustomerAccountUseCase itself.
		org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NavigateToCustomerAccountUseCase.class), null, navigateToCustomerAccountProvider, kind, emptyList);
		// The result of Z is discarded, and no eagerInstances check follows as it does for the
		// singleton definitions.
		g0.c.b.a.a_2.Z(beanDefinition, module, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
		return Unit.INSTANCE;
	}
}
