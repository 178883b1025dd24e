/*
 * Supplies an OpenEditCustomerDataUseCase by taking a factory from the WelrarioModule.Callbacks
 * binding and calling it, rather than constructing the use case here.
 */
package app.di.welrario;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.register.usecase.OpenEditCustomerDataUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OpenEditCustomerDataDefinition extends Lambda implements Function2 {
    /**
     * Stateless; one instance is shared.
     */
    public static final OpenEditCustomerDataDefinition INSTANCE = new OpenEditCustomerDataDefinition();

    public OpenEditCustomerDataDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // getCreateOpenEditCustomerDataUseCase returns a function that is called with no
        // arguments. Its result is cast, so a factory that returns another type throws
        // ClassCastException at this point.
        return (OpenEditCustomerDataUseCase) ((WelrarioModule.Callbacks) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null)).getCreateOpenEditCustomerDataUseCase().invoke();
    }
}
