/*
 * Holds the Koin Module produced once, at class initialisation, from a call given
 * Definition.instance.
 */
package app.di3;

public final class DiModule {

    public static final org.koin.core.module.Module module = g0.i.e.u.p.d3(false, Definition.instance, 1);
}
