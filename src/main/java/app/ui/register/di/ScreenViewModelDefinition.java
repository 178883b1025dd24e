package app.ui.register.di;

import app.ui.register.RegisterViewModel;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

/**
 * Returns a new RegisterViewModel on every call. It is registered with Kind.Factory under its own
 * class, apart from the RegisterViewModelBase binding.
 */
public final class ScreenViewModelDefinition extends Lambda implements Function2 {
    public static final ScreenViewModelDefinition instance;

    static {
        instance = new ScreenViewModelDefinition();
    }
    public ScreenViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object definitionContext) {
        Scope viewModel = (Scope) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) definitionContext;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(parameters, "it");
        return new RegisterViewModel();
    }
}
