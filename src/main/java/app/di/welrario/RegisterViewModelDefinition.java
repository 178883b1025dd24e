package app.di.welrario;

import app.ui.privacy.PrivacyDialogViewModel;
import app.ui.privacy.usecase.ShowPrivacyDialogUseCase;
import app.ui.privacy.usecase.ShowUsageDialogUseCase;

import kotlin.jvm.functions.Function2;

public final class RegisterViewModelDefinition extends k0.a0.b.l implements Function2 {
    public static final RegisterViewModelDefinition instance = new RegisterViewModelDefinition();

    public RegisterViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        r0.b.c.m.a_2 scope2 = (r0.b.c.m.a_2) scope;
        r0.b.c.j.a_2 parametersHolder2 = (r0.b.c.j.a_2) parametersHolder;
        k0.a0.b.k.f(scope2, "$this$viewModel");
        k0.a0.b.k.f(parametersHolder2, "it");
        // Both use cases come from the scope. RegisterModuleDefinition registers both with the
        // Singleton kind, so every PrivacyDialogViewModel built here receives those instances.
        return new PrivacyDialogViewModel((ShowUsageDialogUseCase) scope2.b(k0.a0.b.z.a(ShowUsageDialogUseCase.class), null, null), (ShowPrivacyDialogUseCase) scope2.b(k0.a0.b.z.a(ShowPrivacyDialogUseCase.class), null, null));
    }
}
