package app.di.repository;

import g0.i.e.u.p;

import r0.b.c.i.a_2;

public final class RepositoryModule {
    /**
     * Created once when the class loads. Its contents come from RepositoryModuleDefinition.
     */
    public static final a_2 module = p.d3(false, RepositoryModuleDefinition.INSTANCE, 1);
}
