/*
 * Koin lambda that backs LoadContentUseCase with a FileContentLoader. The loader is built around a
 * ContentResolver taken from the result of p.E for the creating scope.
 */
package app.di.modules2;

import android.content.ContentResolver;

import androidx.annotation.NonNull;

import app.web.FileContentLoader;

import de.zaldelor.dhlpaket.base.web.LoadContentUseCase;

import g0.i.e.u.p;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class LoadContentUseCaseFactory extends Lambda<LoadContentUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LoadContentUseCase> {
    public static final LoadContentUseCaseFactory INSTANCE;

    public LoadContentUseCaseFactory() {
        super(2);
    }

    @Override
    public LoadContentUseCase invoke(@NonNull org.koin.core.scope.Scope scope, @NonNull org.koin.core.parameter.ParametersHolder it) {
        // The resolver is read once per invoke. The binding is a singleton, so the loader keeps
        // this first resolver for the binding's lifetime.
        ContentResolver contentResolver = p.E(scope).getContentResolver();
        return new FileContentLoader(contentResolver);
    }

    static {
        LoadContentUseCaseFactory instance = new LoadContentUseCaseFactory();
        INSTANCE = instance;
    }
}
