/*
 * Holds the app's Koin module, built from the AppModuleDefinition lambda.
 */
package app.di2;

public final class AppModuleKt { public static final org.koin.core.module.Module appModule = g0.i.e.u.p.d3(false, AppModuleDefinition.INSTANCE, 1); }
