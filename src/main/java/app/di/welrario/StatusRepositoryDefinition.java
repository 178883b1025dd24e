/*
 * Returns a new OrderNewCodeScreen with no dependencies, after casting and null-checking the Scope
 * and ParametersHolder arguments.
 */
package app.di.welrario;

import app.register.order.OrderNewCodeScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StatusRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless; a single shared instance suffices.
     */
    public static final StatusRepositoryDefinition INSTANCE = new StatusRepositoryDefinition();

    public StatusRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is resolved from the scope, so missing bindings cannot affect this definition.
        return new OrderNewCodeScreen();
    }
}
