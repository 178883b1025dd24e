package app.di5;

import app.di.HttpConfig;
import app.payment.config.PaymentConfig;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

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
    r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) scopeObject;
    // The parameters are only checked for null and are never read.
    r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) parametersObject;
    Intrinsics.f(scope, "$this$single");
    Intrinsics.f(parameters, "it");
    // Looks up HttpConfig in the scope by class, with no qualifier, so a matching definition must
    // exist there.
    return new PaymentConfig(
        (HttpConfig)scope.b(Reflection.a(HttpConfig.class), null, null)
    );
  }

  public static final PaymentConfigFactory INSTANCE = new PaymentConfigFactory();
}
