/*
 * Koin single definition body that null-checks its scope receiver and parameters, then supplies
 * the callbacks object of WelrarioModule.INSTANCE.
 */
package app.di3;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class WelrarioServiceDefinition extends Lambda implements Function2 {
    public static final WelrarioServiceDefinition INSTANCE = new WelrarioServiceDefinition();

    public WelrarioServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Returns whatever WelrarioModule.getCallbacks() gives when the definition is resolved.
        // Nothing is created here.
        return WelrarioModule.INSTANCE.getCallbacks();
    }
}
