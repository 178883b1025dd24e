package app.di.modules2;

import androidx.annotation.NonNull;

import app.web.WebViewReloader;

import de.zaldelor.dhlpaket.base.web.ReloadUseCase;

import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Single definition: one WebViewReloader is shared by every requester.
 */
public final class ReloadUseCaseFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, ReloadUseCase> {
    public static final ReloadUseCaseFactory INSTANCE;

    public ReloadUseCaseFactory() {
        super(2);
    }

    @Override
    public ReloadUseCase invoke(@NonNull r0.b.c.m.a_2 scope, @NonNull r0.b.c.j.a_2 it) {
        return new WebViewReloader();
    }

    static {
        ReloadUseCaseFactory instance = new ReloadUseCaseFactory();
        INSTANCE = instance;
    }
}
