/*
 * Koin single definition body that null-checks its scope receiver and parameters, then returns the
 * LPS SDK config from WelrarioModule.INSTANCE; the resolving scope itself is not consulted.
 */
package app.di3;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class WelrarioValueDefinition extends Lambda implements Function2 {
    public static final WelrarioValueDefinition INSTANCE = new WelrarioValueDefinition();

    public WelrarioValueDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        WelrarioModule welrarioModule = WelrarioModule.INSTANCE;
        // The value reflects WelrarioModule's state when the definition is first resolved, and the
        // single keeps it for later lookups.
        return WelrarioModule.INSTANCE.getLpsSdkConfig();
    }
}
