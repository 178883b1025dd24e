/*
 * Holds the Koin module whose definitions come from ModuleDefinition.INSTANCE.
 */
package app.scanner.di;

import g0.i.e.u.p;

public final class ScannerModule {
    public static final org.koin.core.module.Module scannerModule = p.d3(false, ModuleDefinition.INSTANCE, 1);
}
