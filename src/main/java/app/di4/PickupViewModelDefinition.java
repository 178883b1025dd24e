package app.di4;

import app.choosetype.DefaultLaunchViewModel;

import app.pickup.usecase.LpsGateway;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Registered under LaunchViewModel as a factory.
 */
public final class PickupViewModelDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, DefaultLaunchViewModel> {
    public static final PickupViewModelDefinition INSTANCE = new PickupViewModelDefinition();

    public PickupViewModelDefinition() {
        super(2);
    }

    @Override
    public final DefaultLaunchViewModel invoke(Scope koinScope, r0.b.c.j.a_2 it) {
        Intrinsics.f(koinScope, "$this$viewModel");
        Intrinsics.f(it, "it");

        // Each resolve builds a new view model, but the gateway passed in is the shared singleton.
        return new DefaultLaunchViewModel(
                (LpsGateway) koinScope.b(Reflection.a(LpsGateway.class), null, null)
        );
    }
}
