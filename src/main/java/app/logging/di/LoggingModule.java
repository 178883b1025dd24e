/*
 * Holds the Koin module that LoggingModuleDefinition fills, with creation at start switched off.
 */
package app.logging.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class LoggingModule {
    public static final Module loggingModule = ModuleDSLKt.module(false, LoggingModuleDefinition.INSTANCE);
}
