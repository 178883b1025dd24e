package app.di.modules2;

import androidx.annotation.NonNull;

import app.welrario.WelrarioStore;

import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Always hands out the same process-wide WelrarioStore.INSTANCE. A singleton registration
 * therefore creates nothing new.
 */
public final class SessionProviderFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, WelrarioStore> {
    public static final SessionProviderFactory INSTANCE;

    public SessionProviderFactory() {
        super(2);
    }

    @Override
    public WelrarioStore invoke(@NonNull r0.b.c.m.a_2 scope, @NonNull r0.b.c.j.a_2 it) {
        return WelrarioStore.INSTANCE;
    }

    static {
        SessionProviderFactory instance = new SessionProviderFactory();
        INSTANCE = instance;
    }
}
