/*
 * Koin builder for ScanEventViewModel, registered as a factory. Beyond the null checks it ignores
 * the scope and the parameters, and it returns a new view model on each call.
 */
package app.di.welrario;

import app.welrario.register.scan.ScanEventViewModel;

import kotlin.jvm.functions.Function2;

public final class StartViewModelDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final StartViewModelDefinition instance = new StartViewModelDefinition();

    public StartViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        // The checks use the Kotlin receiver and lambda parameter names, so a null appears in the
        // exception message as $this$viewModel or it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ScanEventViewModel();
    }
}
