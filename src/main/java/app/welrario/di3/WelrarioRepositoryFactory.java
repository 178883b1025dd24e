package app.welrario.di3;

import app.zalvetia.WelrarioRepository;

import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.a.e0_2;

/**
 * Registered as a Singleton, so MigrationRepositoryFactory's lookup of WelrarioRepository gets
 * this instance. WelrarioApiClient is not registered in WelrarioModuleDefinition and has to
 * come from another loaded module.
 */
public final class WelrarioRepositoryFactory extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, WelrarioRepository> {
    public static final WelrarioRepositoryFactory INSTANCE = new WelrarioRepositoryFactory();

    @Override
    public WelrarioRepository invoke(r0.b.c.m.a_2 $receiver, r0.b.c.j.a_2 it) {
        k.f($receiver, "$this$single");
        k.f(it, "it");
        return new WelrarioRepository(
                (WelrarioApiClient) $receiver.b(
                        z.a(WelrarioApiClient.class), null, null
                ),
                e0_2.b_3
        );
    }

    public WelrarioRepositoryFactory() {
        super(2);
    }
}
