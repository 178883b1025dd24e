/*
 * Holds the storage Koin module, built by passing StorageModuleDefinition.INSTANCE to p.d3.
 */
package app.di.storage;

import g0.i.e.u.p;

import org.koin.core.module.Module;

public final class StorageModule {
    public static final Module module = p.d3(false, StorageModuleDefinition.INSTANCE, 1);
}
