package app.di.welrario;

import app.welrario.register.scan.ScanEventViewModel;

import kotlin.jvm.functions.Function2;

public final class StartViewModelDefinition extends k0.a0.b.l implements Function2 {
    public static final StartViewModelDefinition instance = new StartViewModelDefinition();

    public StartViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        r0.b.c.m.a_2 scope2 = (r0.b.c.m.a_2) scope;
        r0.b.c.j.a_2 parametersHolder2 = (r0.b.c.j.a_2) parametersHolder;
        k0.a0.b.k.f(scope2, "$this$viewModel");
        k0.a0.b.k.f(parametersHolder2, "it");
        // Builds ScanEventViewModel with no dependencies. Any parameters passed to the lookup are
        // ignored, so callers need not supply any.
        return new ScanEventViewModel();
    }
}
