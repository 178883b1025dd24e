/*
 * Koin single definition that wraps the CustomerRepository resolved from the receiving scope in a
 * new CustomerRepositoryHolder. The lookup uses no qualifier and no parameters, so the repository
 * must be registered without a qualifier. If it is missing, Koin's get throws instead of returning
 * null. The definition parameters are only null-checked.
 */
package app.di3;

import app.di.providers.CustomerRepositoryHolder;

import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CustomerDataSourceDefinition extends Lambda<CustomerRepositoryHolder> implements Function2<Scope, ParametersHolder, CustomerRepositoryHolder> {
  public static final CustomerDataSourceDefinition INSTANCE = new CustomerDataSourceDefinition();

  public CustomerDataSourceDefinition() {
    super(2);
  }

  @Override
  public CustomerRepositoryHolder invoke(Scope receiver, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(receiver, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return new CustomerRepositoryHolder((CustomerRepository)receiver.get(Reflection.getOrCreateKotlinClass(CustomerRepository.class), null, null));
  }
}
