/*
 * Koin definition lambda that builds a PaymentConfig by resolving HttpConfig from the requesting
 * scope; AppModule passes INSTANCE as the factory of the PaymentConfig singleton.
 */
package app.di5;

import app.di.ApiConfig.HttpConfig;
import app.payment.config.PaymentConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Provider for {@link PaymentConfig}.
 */
public final class PaymentConfigFactory extends Lambda implements Function2 {

  /** Constructor of {@link PaymentConfigFactory}. */
  public PaymentConfigFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeObject, Object parametersObject) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
    org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    // The parameters holder is only null-checked; no injection parameters are read.
    Intrinsics.checkNotNullParameter(parameters, "it");
    // HttpConfig is looked up by type with no qualifier, so some loaded module must define it, or
    // Koin fails the resolution.
    return new PaymentConfig(
        (HttpConfig)scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null)
    );
  }

  public static final PaymentConfigFactory INSTANCE = new PaymentConfigFactory();
}
