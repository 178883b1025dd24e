package app.welrario.di5;

import g0.i.e.u.p;

public final class WelrarioWebModule {

    /**
     * Module built from WelrarioWebModuleDefinition. Load it to make both singletons
     * resolvable.
     */
    public static final r0.b.c.i.a_2 module = p.d3(false,
            WelrarioWebModuleDefinition.$instance, 1);
}
