package app.scanner.di;

import g0.i.e.u.p;

public final class ScannerModule {
    /**
     * Module holding the scanner definitions, which ModuleDefinition fills in.
     */
    public static final r0.b.c.i.a_2 scannerModule = p.d3(false, ModuleDefinition.INSTANCE, 1);
}
