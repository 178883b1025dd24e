/*
 * Koin factory provider for NavigateToCustomerAccountUseCase: it resolves an
 * OpenInCustomerWebViewUseCase and the unqualified HttpConfig from the calling scope, then wraps
 * them in a new CustomerAccountNavigator. CustomerAccountModuleDefinition registers INSTANCE as a
 * factory, so this runs on every lookup.
 */
package app.welrario.di;

import app.di.ApiConfig.HttpConfig;

import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates an instance of [NavigateToCustomerAccountUseCase] in the scope.
 */
public final class NavigateToCustomerAccountFactory extends Lambda implements Function2 {
	
	public static final NavigateToCustomerAccountFactory INSTANCE = new NavigateToCustomerAccountFactory();
	
	public NavigateToCustomerAccountFactory() {
		super(2);
	}
	
	@Override
	public Object invoke(Object receiver, Object context) {
		org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
		// The scope and the ParametersHolder are passed to c together with their labels and the
		// wanted class, and the result is cast to OpenInCustomerWebViewUseCase.
		OpenInCustomerWebViewUseCase openInCustomerWebViewUseCase = (OpenInCustomerWebViewUseCase) g0.c.b.a.a_2.c(factory, "$this$factory",
				(org.koin.core.parameter.ParametersHolder) context, "it", OpenInCustomerWebViewUseCase.class, null, null);
		// This uses the unqualified HttpConfig that AppModuleDefinition binds through
		// EAuthConfigDefinition; Koin get fails if no loaded module provides it.
		HttpConfig httpConfig = (HttpConfig) factory.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
		// The constructor takes httpConfig first and then the use case, the reverse of the lookups
		// above.
		return new CustomerAccountNavigator(httpConfig, openInCustomerWebViewUseCase);
	}
}
