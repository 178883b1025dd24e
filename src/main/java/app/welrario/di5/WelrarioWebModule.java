package app.welrario.di5;

import g0.i.e.u.p;

public final class WelrarioWebModule {

    /**
     * Module built from WelrarioWebModuleDefinition. Load it to make both singletons
     * resolvable.
     */
    public static final org.koin.core.module.Module module = p.d3(false,
            WelrarioWebModuleDefinition.$instance, 1);
}
