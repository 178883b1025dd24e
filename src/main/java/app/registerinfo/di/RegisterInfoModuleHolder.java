/*
 * Holds the Koin module built from RegisterInfoModuleDefinition once, when this class is
 * initialised.
 */
package app.registerinfo.di;

import app.info.util.LazyFactory;

public final class RegisterInfoModuleHolder {
    public static final org.koin.core.module.Module registerInfoModule = LazyFactory.createModule$default(false, RegisterInfoModuleDefinition.INSTANCE, 1);
}
