package app.di3;

import app.di.providers.CustomerRepositoryHolder;

import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.j.DefinitionParameters;
import r0.b.c.m.Scope;

/**
 * Wraps the CustomerRepository found in the receiving scope in a holder. The lookup uses no
 * qualifier or parameters, and the definition parameters are ignored.
 */
public final class CustomerDataSourceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, CustomerRepositoryHolder> {
  public static final CustomerDataSourceDefinition INSTANCE = new CustomerDataSourceDefinition();

  public CustomerDataSourceDefinition() {
    super(2);
  }

  @Override
  public CustomerRepositoryHolder invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.f(receiver, "$this$single");
    Intrinsics.f(it, "it");
    return new CustomerRepositoryHolder((CustomerRepository)receiver.b(Reflection.a(CustomerRepository.class), null, null));
  }
}
