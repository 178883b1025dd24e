/*
 * Records a registration failure on the wizard model. It sets the state to RegistrationFailed with
 * the message, writes a matching one-shot event, and then sends a Failed activation-tracking
 * record.
 */
package app.register;

import app.core.livedata.LiveEventImpl;
import app.tracking.DeviceActivationOptionsTracking;
import app.tracking.DeviceActivationStatus;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailRegistrationAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeviceRegisterWizardModelImpl viewModel;
    public final String error;

    @Override
    public Unit invoke() {
        // Both RegistrationFailed constructors reject a null error, so a null message throws here
        // before the event is written or any tracking is sent.
        viewModel.mutableState.setValue(new RegisterViewModel.RegisterState.RegistrationFailed(error));
        LiveEventImpl event = viewModel.mutableEvent;
        RegisterViewModel.RegisterEvent.RegistrationFailed registrationFailed =
                new RegisterViewModel.RegisterEvent.RegistrationFailed(error);
        // writes the event's delegated value property
        event.valueDelegate.setValue(event, LiveEventImpl.$$delegatedProperties[0], registrationFailed);
        // The success action reports the chosen method, but this record carries an empty option
        // set.
        new DeviceActivationOptionsTracking(kotlin.collections.EmptySet.INSTANCE, DeviceActivationStatus.Failed).send();
        return Unit.INSTANCE;
    }

    public FailRegistrationAction(DeviceRegisterWizardModelImpl viewModel, String error) {
        super(0);
        this.viewModel = viewModel;
        this.error = error;
    }
}
