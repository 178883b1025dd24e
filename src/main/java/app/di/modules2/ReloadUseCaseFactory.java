/*
 * Koin lambda for ReloadUseCase that returns a new WebViewReloader and ignores both scope and
 * parameters. AppModules binds it as a singleton, so one reloader serves every request.
 */
package app.di.modules2;

import androidx.annotation.NonNull;

import app.web.WebViewReloader;

import de.zaldelor.dhlpaket.base.web.ReloadUseCase;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ReloadUseCaseFactory extends Lambda<ReloadUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ReloadUseCase> {
    public static final ReloadUseCaseFactory INSTANCE;

    public ReloadUseCaseFactory() {
        super(2);
    }

    @Override
    public ReloadUseCase invoke(@NonNull org.koin.core.scope.Scope scope, @NonNull org.koin.core.parameter.ParametersHolder it) {
        // No scope lookups are made here, so this binding depends on no other binding.
        return new WebViewReloader();
    }

    static {
        ReloadUseCaseFactory instance = new ReloadUseCaseFactory();
        INSTANCE = instance;
    }
}
