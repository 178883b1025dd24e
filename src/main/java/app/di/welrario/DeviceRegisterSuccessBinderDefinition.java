package app.di.welrario;

import de.zaldelor.dhlpaket.welrario.register.result.DeviceRegisterSuccessBinder;

import kotlin.jvm.functions.Function2;

public final class DeviceRegisterSuccessBinderDefinition extends k0.a0.b.l implements Function2 {
    public static final DeviceRegisterSuccessBinderDefinition instance = new DeviceRegisterSuccessBinderDefinition();

    public DeviceRegisterSuccessBinderDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        r0.b.c.m.a_2 scope2 = (r0.b.c.m.a_2) scope;
        r0.b.c.j.a_2 parametersHolder2 = (r0.b.c.j.a_2) parametersHolder;
        k0.a0.b.k.f(scope2, "$this$single");
        k0.a0.b.k.f(parametersHolder2, "it");
        // Takes no dependencies and ignores parameters. RegisterModuleDefinition registers this
        // builder with the Singleton kind rather than as a factory.
        return new DeviceRegisterSuccessBinder();
    }
}
