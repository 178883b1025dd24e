/*
 * Wraps the scope's WelrarioModule.Callbacks binding in a new NavigateToDeviceManagementAdapter.
 * invoke first casts and null-checks its two arguments.
 */
package app.di.welrario;

import app.register.usecase.NavigateToDeviceManagementAdapter;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition that adapts the WelrarioModule Callbacks into a
 * NavigateToDeviceManagementAdapter. The same Callbacks binding also feeds
 * ShowPrivacyDialogUseCase and OpenEditCustomerDataUseCase.
 */
public final class WelrarioConfigDefinition extends Lambda implements Function2 {
    /**
     * No fields, so one shared instance is reused.
     */
    public static final WelrarioConfigDefinition INSTANCE = new WelrarioConfigDefinition();

    public WelrarioConfigDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The Callbacks lookup uses no qualifier or parameters. If that binding is missing, Koin
        // throws and no adapter is built, and the other definitions that resolve Callbacks would
        // fail the same way.
        return new NavigateToDeviceManagementAdapter((WelrarioModule.Callbacks) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null));
    }
}
