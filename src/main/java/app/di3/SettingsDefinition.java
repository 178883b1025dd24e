/*
 * Koin single definition whose result is p.F1 applied to p.E of the receiving scope. Its declared
 * return type is Object, so the signature says nothing about what it produces. The definition
 * parameters are only null-checked.
 */
package app.di3;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
  public static final SettingsDefinition INSTANCE = new SettingsDefinition();

  public SettingsDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Scope receiver, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(receiver, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return p.F1(p.E(receiver));
  }
}
