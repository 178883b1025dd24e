package app.eauth.di;

import app.info.util.LazyFactory;

/**
 * Holds the module, built once during class initialisation from EAuthModuleDefinition.
 */
public final class EAuthModule {
    /**
     * Dependency Injection module for eAuth: data source, cookie flushing and proxy
     */
    public static final org.koin.core.module.Module module = LazyFactory.createModule(false, EAuthModuleDefinition.INSTANCE, 0x01);

    public EAuthModule() {
    }

}
