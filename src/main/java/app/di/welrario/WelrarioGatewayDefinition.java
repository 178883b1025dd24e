package app.di.welrario;

import android.content.res.Resources;

import app.ui.privacy.usecase.ShowPrivacyDialogUseCase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates a ShowPrivacyDialogUseCase from the scope's WelrarioModule.Callbacks and Resources
 * bindings. invoke casts and null-checks its Scope and ParametersHolder before resolving them.
 */
public final class WelrarioGatewayDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance suffices.
     */
    public static final WelrarioGatewayDefinition INSTANCE = new WelrarioGatewayDefinition();

    public WelrarioGatewayDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        // Rejecting null parameters here means a lookup made with a null holder throws, even
        // though the holder is never used.
        Intrinsics.checkNotNullParameter(params, "it");
        // The ParametersHolder are never read, so values passed at lookup have no effect.
        return new ShowPrivacyDialogUseCase((WelrarioModule.Callbacks) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
