/*
 * Creates a CustomerKeySeedHolder around the CustomerKeySeedDataSource that the same scope
 * resolves, for a Koin singleton binding.
 */
package app.di.module;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.welrario.usecase.CustomerKeySeedHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ViewModelDataSourceFactory extends Lambda<CustomerKeySeedHolder> implements
    Function2<Scope, org.koin.core.parameter.ParametersHolder, CustomerKeySeedHolder> {

  public static final ViewModelDataSourceFactory instance = new ViewModelDataSourceFactory();

  public ViewModelDataSourceFactory() {
    super(2);
  }

  @Override
  public CustomerKeySeedHolder invoke(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup uses no qualifier and no parameters, so the caller's parameters are not
    // forwarded, and the data source needs its own binding in the scope.
    Object objectDefinition = $this$single.get(
        Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null);
    // The cast expects the resolved object to be a CustomerKeySeedDataSource and otherwise throws
    // a ClassCastException.
    return new CustomerKeySeedHolder((CustomerKeySeedDataSource) objectDefinition);
  }
}
