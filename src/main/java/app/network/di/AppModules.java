/*
 * Exposes the Koin module built by passing ModuleInit to p.d3.
 */
package app.network.di;

import g0.i.e.u.p;

public final class AppModules {
    public static final org.koin.core.module.Module module = p.d3(false, ModuleInit.INSTANCE, 1);
}
