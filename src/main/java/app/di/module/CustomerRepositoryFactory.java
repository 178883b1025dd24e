/*
 * Builds the CustomerRepository for a Koin singleton binding: it resolves the
 * WelrarioModule.Callbacks component from the scope and returns what that component's repository
 * provider gives back.
 */
package app.di.module;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class CustomerRepositoryFactory extends Lambda<CustomerRepository> implements
    Function2<Scope, org.koin.core.parameter.ParametersHolder, CustomerRepository> {

  /**
   * One shared instance is enough, since the factory keeps no state between calls.
   */
  public static final CustomerRepositoryFactory instance = new CustomerRepositoryFactory();

  public CustomerRepositoryFactory() {
    // Arity 2 matches the scope and the parameters that invoke takes.
    super(2);
  }

  @Override
  public CustomerRepository invoke(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
    // Needs WelrarioModule.Callbacks bound in the container. Its provider runs once
    // because this binding is a singleton.
    Object definition = TextBuilderKt
        .resolveWithQualifier($this$single, "$this$single", it, "it",
            WelrarioModule.Callbacks.class, null, null);
    // If the bound component or its provider yields another type, this cast fails with a
    // ClassCastException.
    return (CustomerRepository) ((WelrarioModule.Callbacks) definition)
        .getProvideCustomerRepository().invoke();
  }
}
