/*
 * Holds the Koin module produced from AppConfigModuleDefinition; it is created once, when the
 * class is loaded.
 */
package app.config.di;

import g0.i.e.u.p;

public final class AppConfigModule {
    public static final org.koin.core.module.Module appConfigModule = p.d3(false, AppConfigModuleDefinition.INSTANCE, 1);
}
