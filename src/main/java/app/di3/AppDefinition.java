package app.di3;

import app.welrario.WelrarioStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class AppDefinition extends Lambda implements Function2 {
    public static final AppDefinition INSTANCE = new AppDefinition();

    public AppDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Returns the WelrarioStore object itself, not a new store, so every resolution yields
        // that same instance.
        return WelrarioStore.instance;
    }
}
