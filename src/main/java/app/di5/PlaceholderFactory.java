package app.di5;

import app.payment.config.Placeholder;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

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
    r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) scopeObject;
    r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) parametersObject;
    Intrinsics.f(scope, "$this$single");
    Intrinsics.f(parameters, "it");
    // Builds the object without reading anything from the scope. Both arguments are only checked
    // for null.
    return new Placeholder();
  }

  public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();
}
