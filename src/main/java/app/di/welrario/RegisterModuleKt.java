/*
 * Holds the registration Koin module, made from RegisterModuleDefinition once when this class
 * initializes.
 */
package app.di.welrario;

import shared.info.util.factory.LazyFactory;

public final class RegisterModuleKt {
    public static final org.koin.core.module.Module module = LazyFactory.createModule(false, RegisterModuleDefinition.instance, 1);
}
