/*
 * Gives Koin a new SetupDialogs on each invoke. No dependencies are resolved, and both arguments
 * are only cast and null-checked.
 */
package app.di.welrario;

import app.ui.dialog2.SetupDialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigProviderDefinition extends Lambda implements Function2 {
    /**
     * With no fields to hold state, a single shared instance suffices.
     */
    public static final ConfigProviderDefinition INSTANCE = new ConfigProviderDefinition();

    public ConfigProviderDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is looked up here, so only the casts and null checks can throw.
        return new SetupDialogs();
    }
}
