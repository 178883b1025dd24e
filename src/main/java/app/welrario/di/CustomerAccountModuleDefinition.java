package app.welrario.di;

import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Binds NavigateToCustomerAccountUseCase as a factory, so each request gets a fresh navigator from
 * NavigateToCustomerAccountFactory.
 */
public final class CustomerAccountModuleDefinition extends Lambda implements Function1 {
	
	public static final CustomerAccountModuleDefinition INSTANCE = new CustomerAccountModuleDefinition();
	
	public CustomerAccountModuleDefinition() {
		super(1);
	}
	
	@Override
	public Object invoke(Object receiver) {
		r0.b.c.i.a_2 module = (r0.b.c.i.a_2) receiver;
		Intrinsics.checkNotNullParameter(module, "$this$module");
		NavigateToCustomerAccountFactory navigateToCustomerAccountProvider = NavigateToCustomerAccountFactory.INSTANCE;
		r0.b.c.e.c kind = r0.b.c.e.c.Factory;
		EmptyList emptyList = EmptyList.INSTANCE;
		r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
		r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(NavigateToCustomerAccountUseCase.class), null, navigateToCustomerAccountProvider, kind, emptyList);
		// Unlike the singleton registrations, the result here is not added to module.b, whatever
		// module.a is.
		g0.c.b.a.a_2.Z(beanDefinition, module, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
		return Unit.INSTANCE;
	}
}
