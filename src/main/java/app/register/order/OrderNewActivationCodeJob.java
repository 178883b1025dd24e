package app.register.order;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that onOrderNewActivationCodeClick launches: it runs orderActivationCodeJob for
 * the ReadyState the click was made in.
 */
public final class OrderNewActivationCodeJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OrderNewCodeViewModel viewModel;
    public final OrderNewCodeViewModel.ViewState.ReadyState content;
    public int label;

    public OrderNewActivationCodeJob(OrderNewCodeViewModel viewModel, OrderNewCodeViewModel.ViewState.ReadyState content,
            Continuation<? super OrderNewActivationCodeJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderNewActivationCodeJob(this.viewModel, this.content, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((OrderNewActivationCodeJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = OrderActivationCodeJobKt.orderActivationCodeJob(this.viewModel, this.content, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
