/*
 * Holds the registration Koin module, built once in the static initializer from
 * RegistrationModuleDefinition.
 */
package app.welrario.di4;

import app.util.koin.LazyFactory;

public final class RegistrationDiModule {
    public static final org.koin.core.module.Module module;

    static {
        module = LazyFactory.module(false, RegistrationModuleDefinition.instance, 1);
    }
}
