/*
 * Koin factory lambda that returns a fresh RegisterViewModelImpl each time it runs; the module
 * registers it under RegisterViewModelBase, so code asking for the base type receives this
 * implementation. Both arguments must be non-null but are otherwise not read.
 */
package app.ui.register.di;

import app.ui.register.RegisterViewModelImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class RegisterViewModelDefinition extends Lambda implements Function2 {
    public static final RegisterViewModelDefinition instance;

    static {
        instance = new RegisterViewModelDefinition();
    }
    public RegisterViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object definitionContext) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) definitionContext;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RegisterViewModelImpl();
    }
}
