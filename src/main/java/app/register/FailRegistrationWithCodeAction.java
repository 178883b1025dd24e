/*
 * Records a registration failure in the same way as the plain failure action. When an error object
 * with a numeric id is supplied, it also reports that id as an invalid-scanned-code tracking
 * event. This path sends no activation-options record.
 */
package app.register;

import app.core.livedata.LiveEventImpl;
import app.registration.model.RegistrationError2;
import app.tracking.ScannedCodeInvalidEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailRegistrationWithCodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeviceRegisterWizardModelImpl viewModel;
    public final String error;
    public final RegistrationError2 registrationError;

    @Override
    public Unit invoke() {
        viewModel.mutableState.setValue(new RegisterViewModel.RegisterState.RegistrationFailed(error));
        LiveEventImpl event = viewModel.mutableEvent;
        RegisterViewModel.RegisterEvent.RegistrationFailed registrationFailed =
                new RegisterViewModel.RegisterEvent.RegistrationFailed(error);
        // writes the event's delegated value property
        event.valueDelegate.setValue(event, LiveEventImpl.$$delegatedProperties[0], registrationFailed);
        RegistrationError2 registrationError = this.registrationError;
        // A null error object or a null id skips tracking, but the state and event have already
        // been updated by then.
        if (registrationError != null) {
            Number id = registrationError.id;
            if (id != null) {
                // intValue narrows the Number: a Long beyond int range wraps, and a Double such as
                // 3.9 becomes 3.
                int code = id.intValue();
                new ScannedCodeInvalidEvent(code).send();
            }
        }
        return Unit.INSTANCE;
    }

    public FailRegistrationWithCodeAction(DeviceRegisterWizardModelImpl viewModel, String error,
            RegistrationError2 registrationError) {
        super(0);
        this.viewModel = viewModel;
        this.error = error;
        this.registrationError = registrationError;
    }
}
