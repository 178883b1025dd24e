package app.ui.register.di;

import app.ui.register.RegisterActionsHolder;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

/**
 * Creates the RegisterActionsHolder. The module registers this with Kind.Singleton, so the
 * container reuses what it returns.
 */
public final class RegisterActionsDefinition extends Lambda implements Function2 {
    public static final RegisterActionsDefinition instance;

    static {
        instance = new RegisterActionsDefinition();
    }
    public RegisterActionsDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object definitionContext) {
        Scope scope = (Scope) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) definitionContext;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        return new RegisterActionsHolder();
    }
}
