/*
 * Signals that a letter was sent by emitting the shared ShowLetterSent event. Unlike the other
 * actions, it leaves the wizard state unchanged and sends no tracking.
 */
package app.register;

import app.core.livedata.LiveEventImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLetterSentAction extends Lambda<Unit> implements Function1<RegisterViewModel.RegisterState, Unit> {
    public final DeviceRegisterWizardModelImpl viewModel;

    @Override
    public Unit invoke(RegisterViewModel.RegisterState state) {
        LiveEventImpl event = viewModel.mutableEvent;
        RegisterViewModel.RegisterEvent.ShowLetterSent showLetterSent =
                RegisterViewModel.RegisterEvent.ShowLetterSent.INSTANCE;
        // writes the event's delegated value property
        event.valueDelegate.setValue(event, LiveEventImpl.$$delegatedProperties[0], showLetterSent);
        return Unit.INSTANCE;
    }

    public ShowLetterSentAction(DeviceRegisterWizardModelImpl viewModel) {
        // super(1) records an arity of one, matching the Function1 interface.
        super(1);
        this.viewModel = viewModel;
    }
}
