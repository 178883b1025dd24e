/*
 * Koin lambda that binds WelrarioStore in the root scope to the static WelrarioStore.instance.
 * UserIdProvider's scope lookups and TrackingParams' direct reads of that static therefore see the
 * same state.
 */
package app.di.modules2;

import androidx.annotation.NonNull;

import app.welrario.WelrarioStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/**
 * Always hands out the same process-wide WelrarioStore.instance. A singleton registration
 * therefore creates nothing new.
 */
public final class SessionProviderFactory extends Lambda<WelrarioStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WelrarioStore> {
    public static final SessionProviderFactory INSTANCE;

    public SessionProviderFactory() {
        super(2);
    }

    @Override
    public WelrarioStore invoke(@NonNull org.koin.core.scope.Scope scope, @NonNull org.koin.core.parameter.ParametersHolder it) {
        return WelrarioStore.instance;
    }

    static {
        SessionProviderFactory instance = new SessionProviderFactory();
        INSTANCE = instance;
    }
}
