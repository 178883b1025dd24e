/*
 * Holds the module built by passing FirebaseModuleConfig.INSTANCE, false and 1 to p.d3.
 */
package app.di2;

public final class FirebaseModules {
    public static final org.koin.core.module.Module firebaseModule = g0.i.e.u.p.d3(false, FirebaseModuleConfig.INSTANCE, 1);
}
