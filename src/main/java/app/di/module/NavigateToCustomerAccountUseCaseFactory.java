/*
 * Koin definition lambda that produces a NavigateToCustomerAccountUseCase by calling the
 * createNavigateToCustomerAccountUseCase function of the WelrarioModule.Callbacks found in the
 * calling scope. The definition parameters are null-checked but not read, so the use case is built
 * the same way whatever the caller passes.
 */
package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigateToCustomerAccountUseCaseFactory extends Lambda implements Function2 {
    public static final NavigateToCustomerAccountUseCaseFactory INSTANCE = new NavigateToCustomerAccountUseCaseFactory();

    public NavigateToCustomerAccountUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each invoke calls the creator again; whether Koin reuses the result depends on the kind
        // under which this lambda is registered.
        return (NavigateToCustomerAccountUseCase) ((WelrarioModule.Callbacks) $receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null)).getCreateNavigateToCustomerAccountUseCase().invoke();
    }
}
