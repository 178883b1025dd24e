/*
 * Returns a new CustomerDataDefaults built with its no-argument constructor, after the usual casts
 * and null checks of the Scope and ParametersHolder.
 */
package app.di.welrario;

import app.register.usecase.CustomerDataDefaults;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition for CustomerDataDefaults, built without dependencies.
 * OrderNewCodeViewModel receives it through WelrarioViewModelDefinition, and lookup parameters
 * are ignored.
 */
public final class ReadyStateUseCaseDefinition extends Lambda implements Function2 {
    /**
     * The class carries no state, so one instance is shared.
     */
    public static final ReadyStateUseCaseDefinition INSTANCE = new ReadyStateUseCaseDefinition();

    public ReadyStateUseCaseDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        // A null scope throws here even though the scope is never used afterwards.
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // No lookups are made, so this cannot fail on a missing binding.
        return new CustomerDataDefaults();
    }
}
