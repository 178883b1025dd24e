/*
 * Koin single definition that creates a new StateHolder with no dependencies. Beyond the null
 * checks, it uses neither the scope nor the parameters. As a single, its instance is created once
 * and reused for later lookups.
 */
package app.di3;

import app.di.providers.StateHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StateHolderDefinition extends Lambda<StateHolder> implements Function2<Scope, ParametersHolder, StateHolder> {
  public static final StateHolderDefinition INSTANCE = new StateHolderDefinition();

  public StateHolderDefinition() {
    super(2);
  }

  @Override
  public StateHolder invoke(Scope receiver, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(receiver, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return new StateHolder();
  }
}
