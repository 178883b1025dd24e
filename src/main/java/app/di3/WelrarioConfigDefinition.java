/*
 * Koin single definition body that null-checks its scope receiver and parameters, then returns the
 * HTTP config of WelrarioModule.INSTANCE.
 */
package app.di3;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class WelrarioConfigDefinition extends Lambda implements Function2 {
    public static final WelrarioConfigDefinition INSTANCE = new WelrarioConfigDefinition();

    public WelrarioConfigDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        WelrarioModule welrarioModule = WelrarioModule.INSTANCE;
        // Nothing from the scope is used; the value depends only on WelrarioModule's state when
        // the definition is first resolved.
        return WelrarioModule.INSTANCE.getHttpConfig();
    }
}
