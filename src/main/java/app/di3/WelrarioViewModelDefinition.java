package app.di3;

import app.di.providers.PostNumberProvider;
import app.ui.registration.RegistrationViewModelImpl;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.j.DefinitionParameters;
import r0.b.c.m.Scope;

/**
 * Builds the registration view model around a PostNumberProvider, looked up in the receiving scope
 * with no qualifier and no parameters; the definition parameters are not used.
 */
public final class WelrarioViewModelDefinition extends Lambda implements Function2<Scope, DefinitionParameters, RegistrationViewModelImpl> {
  public static final WelrarioViewModelDefinition INSTANCE = new WelrarioViewModelDefinition();

  public WelrarioViewModelDefinition() {
    super(2);
  }

  @Override
  public RegistrationViewModelImpl invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.f(receiver, "$this$viewModel");
    Intrinsics.f(it, "it");
    return new RegistrationViewModelImpl((PostNumberProvider)receiver.b(Reflection.a(PostNumberProvider.class), null, null));
  }
}
