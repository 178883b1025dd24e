/*
 * Stateless singleton supplier that returns LazyFactory.parametersOf() with no arguments;
 * EAuthProxyProvider passes it as the parameters function for its Koin lookup.
 */
package app.di;

import app.info.util.LazyFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EAuthQualifierProvider extends Lambda implements Function0 {
  public static final EAuthQualifierProvider INSTANCE = new EAuthQualifierProvider();

  @Override
  public Object invoke() {
    return LazyFactory.parametersOf();
  }

  public EAuthQualifierProvider() {
    super(0);
  }
}
