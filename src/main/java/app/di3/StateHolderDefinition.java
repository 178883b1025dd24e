package app.di3;

import app.di.providers.StateHolder;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function2;

import r0.b.c.j.DefinitionParameters;
import r0.b.c.m.Scope;

/**
 * Creates a new StateHolder with no dependencies; neither the scope nor the definition parameters
 * affect the result.
 */
public final class StateHolderDefinition extends Lambda implements Function2<Scope, DefinitionParameters, StateHolder> {
  public static final StateHolderDefinition INSTANCE = new StateHolderDefinition();

  public StateHolderDefinition() {
    super(2);
  }

  @Override
  public StateHolder invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.f(receiver, "$this$single");
    Intrinsics.f(it, "it");
    return new StateHolder();
  }
}
