/*
 * Holds the Koin module made once, when the class loads, by passing AuthModuleDefinition.instance
 * to p.d3.
 */
package app.auth.api;

import g0.i.e.u.p;

public final class AuthModule {

    public static final org.koin.core.module.Module module;

    static {
        module = p.d3(false, AuthModuleDefinition.instance, 1);
    }
}
