/*
 * Holds the web Koin Module as a static field, built from WebModuleDefinition's shared instance.
 */
package app.di.modules;

import g0.i.e.u.p;

import org.koin.core.module.Module;

public final class WebModule {
    public static final Module webModule = p.d3(false, WebModuleDefinition.instance, 1);
}
