package app.di.module;

import app.info.util.LazyFactory;

import org.koin.core.module.Module;

public final class WelrarioKoinModule {

  /**
   * Built by running WelrarioModuleDefinition once over a new module, so every binding it holds
   * is declared there.
   */
  public static final Module module = LazyFactory.createModule(false, WelrarioModuleDefinition.INSTANCE::invoke,
      1);

  static {
    // the view models that the welrario screens share through their activity
    module.includes(app.welrario.di.WelrarioListModule.sharedViewModels);
  }
}
