/*
 * Supplies a new WelrarioController for a Koin singleton binding.
 */
package app.di.module;

import de.zaldelor.dhlpaket.welrario.list.WelrarioController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Creates the WelrarioController bound as a singleton. It needs nothing from the scope or the
 * parameters.
 */
public final class WelrarioControllerFactory extends Lambda<WelrarioController> implements
    Function2<Scope, org.koin.core.parameter.ParametersHolder, WelrarioController> {

  /**
   * The factory is stateless, so a single static instance is enough.
   */
  public static final WelrarioControllerFactory instance = new WelrarioControllerFactory();

  public WelrarioControllerFactory() {
    super(2);
  }

  @Override
  public WelrarioController invoke(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
    // Both checks throw on null before anything is built, even though neither argument is used
    // afterwards.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The no-argument constructor is used, so the controller receives no dependencies from Koin.
    return new WelrarioController();
  }
}
