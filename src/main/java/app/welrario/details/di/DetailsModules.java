/*
 * Holds the details feature's Koin module, built from DetailsModuleDefinition when this class
 * initializes.
 */
package app.welrario.details.di;

import g0.i.e.u.p;

import org.koin.core.module.Module;

public final class DetailsModules {
    public static final Module detailsModule = p.d3(false, DetailsModuleDefinition.INSTANCE, 1);
}
