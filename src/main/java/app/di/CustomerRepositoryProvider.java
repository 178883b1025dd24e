/*
 * Deferred lookup of CustomerRepository. It holds only the application, and each invoke resolves
 * the repository from the root scope of the application's Koin container, with no qualifier and no
 * parameters, so nothing is resolved until the first call.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CustomerRepositoryProvider extends Lambda implements Function0 {
  public final PaketApplication application;

  @Override
  public Object invoke() {
    return (CustomerRepository) application.getKoin().getScopeRegistry().getRootScope()
      .get(Reflection.getOrCreateKotlinClass(CustomerRepository.class), null, null);
  }

  public CustomerRepositoryProvider(PaketApplication application) {
    super(0);
    this.application = application;
  }
}
