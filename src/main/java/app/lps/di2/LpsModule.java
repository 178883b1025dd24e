/*
 * Exposes the LPS Koin module whose registrations LpsModuleDefinition performs.
 */
package app.lps.di2;

import app.info.LazyFactory;

import org.koin.core.module.Module;

public final class LpsModule {
    public static final Module lpsModule = LazyFactory.module(false, LpsModuleDefinition.instance, 1);
}
