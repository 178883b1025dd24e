/*
 * Builds a DeviceRegisterWizardModelImpl from two caller-supplied values plus seven dependencies
 * resolved from the scope. The String and Integer come from the ParametersHolder by position. The
 * rest are unqualified lookups of the key-seed holder, the peer-device, reg-token and
 * customer-card configs, the navigation use case, the begin-registration use case and its error
 * config.
 */
package app.di.welrario;

import app.register.DeviceRegisterWizardModelImpl;
import app.register.usecase.BeginRegistrationErrorConfig;
import app.register.usecase.BeginRegistrationUseCase;
import app.register.usecase.CustomerCardRegisterConfig;
import app.register.usecase.CustomerKeySeedHolder;
import app.register.usecase.PeerDeviceRegisterConfig;
import app.register.usecase.RegTokenRegisterConfig;

import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WelrarioDetailViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is shared by every lookup.
     */
    public static final WelrarioDetailViewModelDefinition INSTANCE = new WelrarioDetailViewModelDefinition();

    public WelrarioDetailViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // The caller must supply parameters because this definition reads them, unlike the others
        // in this package.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Destructured parameters: a String at index 0 and an Integer at index 1
        String str = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // elementAt(1) must hold an Integer: it is cast to Number and unboxed, so a null there
        // throws. For example, parameters ("abc", 3) give the constructor "abc" and 3. The seven
        // scope lookups then run left to right, and the first missing binding stops construction.
        return new DeviceRegisterWizardModelImpl(str, ((Number) params.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue(), (CustomerKeySeedHolder) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedHolder.class), null, null), (PeerDeviceRegisterConfig) receiver.get(Reflection.getOrCreateKotlinClass(PeerDeviceRegisterConfig.class), null, null), (NavigateToDeviceManagementUseCase) receiver.get(Reflection.getOrCreateKotlinClass(NavigateToDeviceManagementUseCase.class), null, null), (RegTokenRegisterConfig) receiver.get(Reflection.getOrCreateKotlinClass(RegTokenRegisterConfig.class), null, null), (CustomerCardRegisterConfig) receiver.get(Reflection.getOrCreateKotlinClass(CustomerCardRegisterConfig.class), null, null), (BeginRegistrationUseCase) receiver.get(Reflection.getOrCreateKotlinClass(BeginRegistrationUseCase.class), null, null), (BeginRegistrationErrorConfig) receiver.get(Reflection.getOrCreateKotlinClass(BeginRegistrationErrorConfig.class), null, null));
    }
}
