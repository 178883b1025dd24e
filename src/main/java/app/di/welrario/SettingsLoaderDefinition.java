/*
 * Resolves the CustomerKeySeedDataSource binding and wraps it in a new CustomerKeySeedHolder.
 * invoke casts and null-checks its arguments before the lookup.
 */
package app.di.welrario;

import app.welrario.keyseed.CustomerKeySeedDataSource;

import app.register.usecase.CustomerKeySeedHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition that wraps the CustomerKeySeedDataSource in a CustomerKeySeedHolder.
 * WelrarioDetailViewModelDefinition requests this holder, so both share one instance.
 */
public final class SettingsLoaderDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is shared across calls.
     */
    public static final SettingsLoaderDefinition INSTANCE = new SettingsLoaderDefinition();

    public SettingsLoaderDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The data source is looked up without a qualifier or parameters. If no binding exists,
        // Koin throws and the holder is never created.
        return new CustomerKeySeedHolder((CustomerKeySeedDataSource) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null));
    }
}
