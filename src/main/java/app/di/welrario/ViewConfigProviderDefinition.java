/*
 * Creates a new SetupViewModel without dependencies. invoke casts and null-checks its Scope and
 * ParametersHolder.
 */
package app.di.welrario;

import app.ui.dialog2.SetupViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewConfigProviderDefinition extends Lambda implements Function2 {
    /**
     * The class keeps no state, so one instance serves every call.
     */
    public static final ViewConfigProviderDefinition INSTANCE = new ViewConfigProviderDefinition();

    public ViewConfigProviderDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        // A null scope throws here, before the view model is constructed.
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SetupViewModel();
    }
}
