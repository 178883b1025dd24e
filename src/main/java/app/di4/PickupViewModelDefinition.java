/*
 * Factory lambda for the LaunchViewModel definition: each call resolves the LpsGateway singleton
 * from the scope and passes it into a new DefaultLaunchViewModel.
 */
package app.di4;

import app.choosetype.DefaultLaunchViewModel;

import app.pickup.usecase.LpsGateway;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PickupViewModelDefinition extends Lambda<DefaultLaunchViewModel> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, DefaultLaunchViewModel> {
    public static final PickupViewModelDefinition INSTANCE = new PickupViewModelDefinition();

    public PickupViewModelDefinition() {
        super(2);
    }

    @Override
    public final DefaultLaunchViewModel invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Resolving the gateway runs LpsGatewayDefinition on first use, which needs the SDK
        // integration to be registered in some loaded module, or the lookup fails.
        return new DefaultLaunchViewModel(
                (LpsGateway) koinScope.get(Reflection.getOrCreateKotlinClass(LpsGateway.class), null, null)
        );
    }
}
