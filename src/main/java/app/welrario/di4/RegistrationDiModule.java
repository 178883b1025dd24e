package app.welrario.di4;

import app.util.koin.LazyFactory;

public final class RegistrationDiModule {
    public static final r0.b.c.i.a_2 module;

    static {
        // The module is built once, in static initialisation, when this class is first used.
        module = LazyFactory.module(false, RegistrationModuleDefinition.instance, 1);
    }
}
