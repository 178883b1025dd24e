/*
 * Holds the Koin module built once, when the class loads, from RegisterModuleDefinition.
 */
package app.ui.register.di;

import app.util.LazyFactory;

import org.koin.core.module.Module;

public final class RegisterModuleHolder {
    public static final Module module = LazyFactory.module(false, RegisterModuleDefinition.instance, 1);
}
