/*
 * Koin builder for DeviceRegisterSuccessBinder. RegisterModuleDefinition pairs its shared instance
 * with that type as a singleton, so Koin calls it at most once per built instance and reuses the
 * binder afterwards.
 */
package app.di.welrario;

import de.zaldelor.dhlpaket.welrario.register.result.DeviceRegisterSuccessBinder;

import kotlin.jvm.functions.Function2;

public final class DeviceRegisterSuccessBinderDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final DeviceRegisterSuccessBinderDefinition instance = new DeviceRegisterSuccessBinderDefinition();

    public DeviceRegisterSuccessBinderDefinition() {
        // Arity 2 matches Function2, since Koin passes the scope and the parameter holder. Neither
        // is used beyond the null checks, because the binder takes no constructor arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new DeviceRegisterSuccessBinder();
    }
}
