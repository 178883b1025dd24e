package app.welrario.viewmodel.di;

import common.lib.ext.util.LazyFactory;

/**
 * The module is built once, when this class is first loaded, from WelrarioModuleDefinition.
 */
public final class WelrarioDiModule {
	public static final org.koin.core.module.Module welrarioModule = LazyFactory.createModule(false, WelrarioModuleDefinition.INSTANCE, 1);
}
