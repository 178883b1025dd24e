package app.order.di;

import app.order.viewmodel.DefaultPickupViewModel;
import app.order.viewmodel.PickupViewModel;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function2;

import r0.b.c.j.DefinitionParameters;
import r0.b.c.m.Scope;

/**
 * Definition lambda: every call builds a new DefaultPickupViewModel, and the scope and parameters
 * are only checked, never read.
 */
public final class PickupViewModelCreator extends Lambda implements Function2<Scope, DefinitionParameters, PickupViewModel> {
    public static final PickupViewModelCreator INSTANCE = new PickupViewModelCreator();

    public PickupViewModelCreator() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PickupViewModel invoke(Scope scope, DefinitionParameters definitionParameters) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(definitionParameters, "it");
        return new DefaultPickupViewModel();
    }
}
