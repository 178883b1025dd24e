/*
 * Koin definition lambda that returns a new Placeholder on each call; AppModule uses INSTANCE as
 * the factory of the Placeholder singleton, so Koin keeps the first result.
 */
package app.di5;

import app.payment.config.Placeholder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/**
 * Factory for {@link app.payment.config.Placeholder} object.
 */
public final class PlaceholderFactory extends Lambda implements Function2 {

  /** Constructor of {@link PlaceholderFactory}. */
  public PlaceholderFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeObject, Object parametersObject) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
    org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    // Neither the scope nor the parameters are used beyond these null checks.
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new Placeholder();
  }

  public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();
}
