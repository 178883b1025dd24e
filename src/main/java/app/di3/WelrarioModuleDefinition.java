package app.di3;

import app.di.providers.IsLoggedInUseCaseImpl;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.j.DefinitionParameters;
import r0.b.c.m.Scope;

/**
 * Builds the logged-in use case around the WelrarioModule.Callbacks found in the receiving
 * scope. The lookup uses no qualifier or parameters, and the definition parameters are not used.
 */
public final class WelrarioModuleDefinition extends Lambda implements Function2<Scope, DefinitionParameters, IsLoggedInUseCaseImpl> {
  public static final WelrarioModuleDefinition INSTANCE = new WelrarioModuleDefinition();

  public WelrarioModuleDefinition() {
    super(2);
  }

  @Override
  public IsLoggedInUseCaseImpl invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.f(receiver, "$this$single");
    Intrinsics.f(it, "it");
    return new IsLoggedInUseCaseImpl((WelrarioModule.Callbacks)receiver.b(Reflection.a(WelrarioModule.Callbacks.class), null, null));
  }
}
