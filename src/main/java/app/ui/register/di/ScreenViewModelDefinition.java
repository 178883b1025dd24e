/*
 * Koin factory lambda that builds a new RegisterViewModel on each call for the module's
 * RegisterViewModel definition. It requires the scope and parameters it receives to be non-null,
 * throwing NullPointerException otherwise, yet uses neither.
 */
package app.ui.register.di;

import app.ui.register.RegisterViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class ScreenViewModelDefinition extends Lambda implements Function2 {
    public static final ScreenViewModelDefinition instance;

    static {
        instance = new ScreenViewModelDefinition();
    }
    public ScreenViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object definitionContext) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) definitionContext;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RegisterViewModel();
    }
}
