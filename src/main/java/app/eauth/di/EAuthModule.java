package app.eauth.di;

import app.info.util.LazyFactory;

/**
 * Holds the module, built once during class initialisation from EAuthModuleDefinition.
 */
public final class EAuthModule {
    /**
     * Dependency Injection module for eAuth: data source, cookie flushing and proxy
     */
    public static final r0.b.c.i.a_2 module = LazyFactory.createModule(false, EAuthModuleDefinition.INSTANCE, 0x01);

    public EAuthModule() {
    }

}
