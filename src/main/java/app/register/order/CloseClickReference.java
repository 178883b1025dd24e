/*
 * Function reference whose invoke reads the receiver view model's current state and pushes
 * CloseEvent into its single-event stream only when that state is FailedState; in any other state,
 * null included, a call does nothing and returns Unit.
 */
package app.register.order;

import app.core.livedata.LiveEventImpl;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseClickReference extends FunctionReferenceImpl implements Function0 {
    public CloseClickReference(Object receiver) {
        super(0, receiver, OrderNewCodeViewModel.class, "onCloseClick", "onCloseClick()V", 0);
    }

    @Override
    public Object invoke() {
        // The receiver must be an OrderNewCodeViewModel, or this cast throws ClassCastException.
        OrderNewCodeViewModel receiver = (OrderNewCodeViewModel) this.receiver;
        Object state = receiver.state.getValue();
        if (state != null && state instanceof OrderNewCodeViewModel.ViewState.FailedState) {
            LiveEventImpl<OrderNewCodeViewModel.ActivationEvent> singleEvents = receiver.singleEvents;
            OrderNewCodeViewModel.ActivationEvent.CloseEvent event = OrderNewCodeViewModel.ActivationEvent.CloseEvent.instance;
            // Emit through the delegated event property
            singleEvents.valueDelegate.setValue(singleEvents, LiveEventImpl.$$delegatedProperties[0], event);
        }
        return Unit.INSTANCE;
    }
}
