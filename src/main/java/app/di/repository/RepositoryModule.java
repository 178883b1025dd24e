/*
 * Holds the repository Koin module, built by passing RepositoryModuleDefinition.INSTANCE to p.d3.
 */
package app.di.repository;

import g0.i.e.u.p;

import org.koin.core.module.Module;

public final class RepositoryModule {
    public static final Module module = p.d3(false, RepositoryModuleDefinition.INSTANCE, 1);
}
