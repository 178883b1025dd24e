/*
 * Function reference that starts an activation-code order from a loaded address: when the
 * receiver's state is ReadyState it builds an OrderNewActivationCodeJob from that state, passes it
 * to p.E2, and stores the returned Job as RequestingState.
 */
package app.register.order;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import g0.i.e.u.p;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class OrderNewActivationCodeClickReference extends FunctionReferenceImpl implements Function0 {
    public OrderNewActivationCodeClickReference(Object receiver) {
        super(0, receiver, OrderNewCodeViewModel.class, "onOrderNewActivationCodeClick", "onOrderNewActivationCodeClick()V", 0);
    }

    @Override
    public Object invoke() {
        OrderNewCodeViewModel receiver = (OrderNewCodeViewModel) this.receiver;
        Object state = receiver.state.getValue();
        // Only a loaded address allows ordering; the running request becomes the new state
        if (state != null && state instanceof OrderNewCodeViewModel.ViewState.ReadyState) {
            OrderNewCodeViewModel.ViewState.ReadyState readyState = (OrderNewCodeViewModel.ViewState.ReadyState) state;
            Job job = p.E2(PlaybackStateCompatApi21$CustomAction.p0(receiver), null, null,
                    new OrderNewActivationCodeJob(receiver, readyState, null), 3, null);
            // Replacing ReadyState here means a repeat click finds RequestingState and starts
            // nothing unless the state has since gone back to ReadyState; setValue must run on the
            // main thread.
            receiver.mutableState.setValue(new OrderNewCodeViewModel.ViewState.RequestingState(job));
        }
        return Unit.INSTANCE;
    }
}
