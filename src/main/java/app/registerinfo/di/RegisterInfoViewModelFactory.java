/*
 * Koin definition lambda that creates a new RegisterInfoViewModel. The parameters are null-checked
 * but not read, and the view model needs nothing from the scope.
 */
package app.registerinfo.di;

import app.registerinfo.RegisterInfoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterInfoViewModelFactory extends Lambda implements Function2 {
    public static final RegisterInfoViewModelFactory INSTANCE = new RegisterInfoViewModelFactory();

    public RegisterInfoViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // RegisterInfoModuleDefinition registers this lambda as a factory-kind definition, so each
        // resolution runs it again.
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RegisterInfoViewModel();
    }
}
