/*
 * Creates a new DeviceRegisterViewModel with no dependencies. invoke only casts and null-checks
 * its Scope and ParametersHolder arguments before constructing it.
 */
package app.di.welrario;

import app.register.DeviceRegisterViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NavigationHandlerDefinition extends Lambda implements Function2 {
    /**
     * One shared instance works because the class keeps no fields.
     */
    public static final NavigationHandlerDefinition INSTANCE = new NavigationHandlerDefinition();

    public NavigationHandlerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        // The receiver label differs from the single definitions here, but the check is the same:
        // a null scope throws before any view model is built.
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new DeviceRegisterViewModel();
    }
}
