/*
 * Koin definition lambda that the register module uses to build the RegisterActionsHolder
 * singleton. It receives the scope and parameters, requires both to be non-null, and returns a new
 * empty holder without reading either.
 */
package app.ui.register.di;

import app.ui.register.RegisterActionsHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class RegisterActionsDefinition extends Lambda implements Function2 {
    public static final RegisterActionsDefinition instance;

    static {
        instance = new RegisterActionsDefinition();
    }
    public RegisterActionsDefinition() {
        // Arity 2, matching the scope and parameters holder that invoke receives.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object definitionContext) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) definitionContext;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RegisterActionsHolder();
    }
}
