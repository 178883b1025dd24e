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
    public static final r0.b.c.k.a_2 migrationConfigCacheQualifier =
            LazyFactory.namedQualifier("migrationConfigLiveDataCache");

    /**
     * Dependency Injection module for welrario data
     */
    public static final r0.b.c.i.a_2 module = LazyFactory.createModule(false,
            WelrarioModuleDefinition.INSTANCE, 0x01);

}
