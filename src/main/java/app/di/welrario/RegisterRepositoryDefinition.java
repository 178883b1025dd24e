package app.di.welrario;

import android.content.res.Resources;

import app.ui.privacy.usecase.ShowUsageDialogUseCase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;

public final class RegisterRepositoryDefinition extends k0.a0.b.l implements Function2 {
    public static final RegisterRepositoryDefinition instance = new RegisterRepositoryDefinition();

    public RegisterRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        r0.b.c.m.a_2 scope2 = (r0.b.c.m.a_2) scope;
        r0.b.c.j.a_2 parametersHolder2 = (r0.b.c.j.a_2) parametersHolder;
        k0.a0.b.k.f(scope2, "$this$single");
        k0.a0.b.k.f(parametersHolder2, "it");
        // ModuleComponent and Resources are resolved from the scope but not registered in
        // RegisterModuleDefinition. Both must be available there when this singleton is first
        // built.
        return new ShowUsageDialogUseCase((WelrarioModule.ModuleComponent) scope2.b(k0.a0.b.z.a(WelrarioModule.ModuleComponent.class), null, null), (Resources) scope2.b(k0.a0.b.z.a(Resources.class), null, null));
    }
}
