package app.welrario.di3;

import app.info.util.LazyFactory;

/**
 * Keep the qualifier above module. Static fields initialise in order, and
 * WelrarioModuleDefinition reads the qualifier.
 */
public final class WelrarioModule2 {
    /**
     * Qualifier of the cached migration config and parcel data
     */
    public static final org.koin.core.qualifier.Qualifier migrationConfigCacheQualifier =
            LazyFactory.namedQualifier("migrationConfigLiveDataCache");

    /**
     * Dependency Injection module for welrario data
     */
    public static final org.koin.core.module.Module module = LazyFactory.createModule(false,
            WelrarioModuleDefinition.INSTANCE, 0x01);

}
