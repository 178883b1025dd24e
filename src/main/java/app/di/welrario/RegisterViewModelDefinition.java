/*
 * Koin builder for PrivacyDialogViewModel, registered as a factory, that fetches two use case
 * singletons from the scope. Every new view model therefore shares the same ShowUsageDialogUseCase
 * and ShowPrivacyDialogUseCase objects.
 */
package app.di.welrario;

import app.ui.privacy.PrivacyDialogViewModel;
import app.ui.privacy.usecase.ShowPrivacyDialogUseCase;
import app.ui.privacy.usecase.ShowUsageDialogUseCase;

import kotlin.jvm.functions.Function2;

public final class RegisterViewModelDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final RegisterViewModelDefinition instance = new RegisterViewModelDefinition();

    public RegisterViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The first get builds ShowUsageDialogUseCase if it does not exist yet, and that build
        // needs Callbacks and Resources. A failure there surfaces as a failure to create this view
        // model.
        return new PrivacyDialogViewModel((ShowUsageDialogUseCase) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowUsageDialogUseCase.class), null, null), (ShowPrivacyDialogUseCase) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowPrivacyDialogUseCase.class), null, null));
    }
}
