/*
 * Handles a request for a new activation code by closing the wizard state and emitting an
 * OrderNewActivationCode event.
 */
package app.register;

import app.core.livedata.LiveEventImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderActivationCodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeviceRegisterWizardModelImpl viewModel;

    @Override
    public Unit invoke() {
        // The state becomes Closed before the event is written, and on this path the event's flag
        // is always true.
        viewModel.mutableState.setValue(RegisterViewModel.RegisterState.Closed.INSTANCE);
        LiveEventImpl event = viewModel.mutableEvent;
        RegisterViewModel.RegisterEvent.OrderNewActivationCode orderNewActivationCode =
                new RegisterViewModel.RegisterEvent.OrderNewActivationCode(true);
        // writes the event's delegated value property
        event.valueDelegate.setValue(event, LiveEventImpl.$$delegatedProperties[0], orderNewActivationCode);
        return Unit.INSTANCE;
    }

    public OrderActivationCodeAction(DeviceRegisterWizardModelImpl viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
