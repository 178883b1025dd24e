package app.di3;

import app.di.providers.IsLoggedInUseCaseImpl;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the logged-in use case around the WelrarioModule.Callbacks found in the receiving
 * scope. The lookup uses no qualifier or parameters, and the definition parameters are not used.
 */
public final class WelrarioModuleDefinition extends Lambda<IsLoggedInUseCaseImpl> implements Function2<Scope, ParametersHolder, IsLoggedInUseCaseImpl> {
  public static final WelrarioModuleDefinition INSTANCE = new WelrarioModuleDefinition();

  public WelrarioModuleDefinition() {
    super(2);
  }

  @Override
  public IsLoggedInUseCaseImpl invoke(Scope receiver, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(receiver, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return new IsLoggedInUseCaseImpl((WelrarioModule.Callbacks)receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null));
  }
}
