/*
 * Koin definition lambda that creates the CustomerDataEditNavigator registered as
 * OpenEditCustomerDataUseCase. It combines an OpenInCustomerWebViewUseCase with the HttpConfig,
 * both taken from the scope that runs it.
 */
package app.welrario.di;

import app.di.ApiConfig.HttpConfig;

import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OpenInCustomerWebViewDefinition extends Lambda<CustomerDataEditNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CustomerDataEditNavigator> {
    public static final OpenInCustomerWebViewDefinition INSTANCE = new OpenInCustomerWebViewDefinition();

    public OpenInCustomerWebViewDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public CustomerDataEditNavigator invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        OpenInCustomerWebViewUseCase useCase = (OpenInCustomerWebViewUseCase) g0.c.b.a.a_2.c(scope, "$this$single",
                parameters, "it", OpenInCustomerWebViewUseCase.class, null, null);
        // HttpConfig is looked up by type alone, with no qualifier or parameters, so an
        // unqualified HttpConfig binding must be reachable from this scope, or Koin throws when
        // the navigator is first built.
        HttpConfig dependency = (HttpConfig) scope.get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
        return new CustomerDataEditNavigator(useCase, dependency);
    }
}
