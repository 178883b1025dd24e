/*
 * Finishes a successful registration. When invoked with a state, it sets the model's state to
 * Completed and emits the ShowSuccess event. It then sends a Success activation-tracking record
 * built from the registration method used. As a Function1, it fits callbacks that hand over a
 * RegisterState.
 */
package app.register;

import app.core.livedata.LiveEventImpl;
import app.registration.model.RegistrationMethod;
import app.tracking.DeviceActivationOptionsTracking;
import app.tracking.DeviceActivationStatus;
import app.tracking.DeviceActivationTypesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterWithGatewayAction extends Lambda<Unit>
        implements Function1<RegisterViewModel.RegisterState, Unit> {
    public final DeviceRegisterWizardModelImpl viewModel;
    public final RegistrationMethod registrationMethod;

    @Override
    public Unit invoke(RegisterViewModel.RegisterState state) {
        viewModel.mutableState.setValue(RegisterViewModel.RegisterState.Completed.INSTANCE);
        LiveEventImpl event = viewModel.mutableEvent;
        RegisterViewModel.RegisterEvent.ShowSuccess showSuccess = RegisterViewModel.RegisterEvent.ShowSuccess.INSTANCE;
        // writes the event's delegated value property
        event.valueDelegate.setValue(event, LiveEventImpl.$$delegatedProperties[0], showSuccess);
        // The method is first converted to its tracking option and then passed through d4. The
        // state and event are already updated before this step runs.
        new DeviceActivationOptionsTracking(g0.i.e.u.p.d4(DeviceActivationTypesKt.toActivationOption(registrationMethod)),
                DeviceActivationStatus.Success).send();
        return Unit.INSTANCE;
    }

    public RegisterWithGatewayAction(DeviceRegisterWizardModelImpl viewModel, RegistrationMethod registrationMethod) {
        super(1);
        this.viewModel = viewModel;
        this.registrationMethod = registrationMethod;
    }
}
