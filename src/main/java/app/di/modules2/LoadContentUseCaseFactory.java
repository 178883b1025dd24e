package app.di.modules2;

import android.content.ContentResolver;

import androidx.annotation.NonNull;

import app.web.FileContentLoader;

import de.zaldelor.dhlpaket.base.web.LoadContentUseCase;

import g0.i.e.u.p;

import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Single definition, so the loader keeps the ContentResolver it is first built with.
 */
public final class LoadContentUseCaseFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, LoadContentUseCase> {
    public static final LoadContentUseCaseFactory INSTANCE;

    public LoadContentUseCaseFactory() {
        super(2);
    }

    @Override
    public LoadContentUseCase invoke(@NonNull r0.b.c.m.a_2 scope, @NonNull r0.b.c.j.a_2 it) {
        ContentResolver contentResolver = p.E(scope).getContentResolver();
        return new FileContentLoader(contentResolver);
    }

    static {
        LoadContentUseCaseFactory instance = new LoadContentUseCaseFactory();
        INSTANCE = instance;
    }
}
