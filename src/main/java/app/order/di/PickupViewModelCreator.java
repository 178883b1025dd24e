/*
 * Factory lambda the pickup module uses to build PickupViewModel instances; it checks the scope
 * and parameters for null, uses neither further, and returns a DefaultPickupViewModel.
 */
package app.order.di;

import app.order.viewmodel.DefaultPickupViewModel;
import app.order.viewmodel.PickupViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PickupViewModelCreator extends Lambda<PickupViewModel> implements Function2<Scope, ParametersHolder, PickupViewModel> {
    public static final PickupViewModelCreator INSTANCE = new PickupViewModelCreator();

    public PickupViewModelCreator() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PickupViewModel invoke(Scope scope, ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each call returns a new instance, matching the factory kind of its definition.
        return new DefaultPickupViewModel();
    }
}
