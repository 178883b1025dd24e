/*
 * Koin view-model definition that builds a RegistrationViewModelImpl around the PostNumberProvider
 * resolved from the receiving scope. Unlike the single definitions in this package, it can run
 * again for each view-model request, so each view-model owner gets its own instance. The provider
 * lookup uses no qualifier or parameters, and get throws if no provider is registered.
 */
package app.di3;

import app.di.providers.PostNumberProvider;
import app.ui.registration.RegistrationViewModelImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WelrarioViewModelDefinition extends Lambda<RegistrationViewModelImpl> implements Function2<Scope, ParametersHolder, RegistrationViewModelImpl> {
  public static final WelrarioViewModelDefinition INSTANCE = new WelrarioViewModelDefinition();

  public WelrarioViewModelDefinition() {
    super(2);
  }

  @Override
  public RegistrationViewModelImpl invoke(Scope receiver, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    return new RegistrationViewModelImpl((PostNumberProvider)receiver.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null));
  }
}
