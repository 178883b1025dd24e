package app.ui.register.di;

import app.ui.register.RegisterViewModelImpl;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

/**
 * Returns a new RegisterViewModelImpl on every call. It is registered with Kind.Factory under
 * RegisterViewModelBase, so callers see only the base type.
 */
public final class RegisterViewModelDefinition extends Lambda implements Function2 {
    public static final RegisterViewModelDefinition instance;

    static {
        instance = new RegisterViewModelDefinition();
    }
    public RegisterViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object definitionContext) {
        Scope viewModel = (Scope) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) definitionContext;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(parameters, "it");
        return new RegisterViewModelImpl();
    }
}
