/*
 * Koin definition lambda that builds a CustomerRepositoryAdapter around a CustomerRepository2
 * taken from the scope that runs it. CustomerRepositoryModuleDefinition registers this lambda as
 * the source of the welrario CustomerRepository singleton.
 */
package app.welrario.di;

import app.customer.CustomerRepository2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps CustomerRepository2 so the welrario CustomerRepository can be served from it. There
 * is one adapter per Koin container.
 */
public final class CustomerRepositoryDefinition extends Lambda<CustomerRepositoryAdapter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CustomerRepositoryAdapter> {
    /**
     * The lambda holds no state, so this one shared instance is the one handed to the bean
     * definition.
     */
    public static final CustomerRepositoryDefinition INSTANCE = new CustomerRepositoryDefinition();

    public CustomerRepositoryDefinition() {
        // Arity 2 matches invoke's two arguments, the Scope and the ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public CustomerRepositoryAdapter invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        CustomerRepository2 repository = (CustomerRepository2) g0.c.b.a.a_2.c(scope, "$this$single",
                parameters, "it", CustomerRepository2.class, null, null);
        return new CustomerRepositoryAdapter(repository);
    }
}
