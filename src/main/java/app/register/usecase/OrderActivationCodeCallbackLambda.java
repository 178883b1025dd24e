/*
 * Success callback for ordering a new activation code: it takes no result and only runs the
 * captured callback. create and invoke each build a fresh instance around the same callback;
 * invoke runs invokeSuspend directly and returns its result, which is Unit.
 */
package app.register.usecase;

import app.info.util.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.OrderNewActivationCodeUseCase$invoke$3", f = "OrderNewActivationCodeUseCase.kt", l = {}, m = "invokeSuspend")
public final class OrderActivationCodeCallbackLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Function0<Unit> callback;

    public OrderActivationCodeCallbackLambda(Function0<Unit> function0, Continuation<? super OrderActivationCodeCallbackLambda> continuation) {
        super(1, (Continuation) continuation);
        this.callback = function0;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderActivationCodeCallbackLambda(this.callback, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        // With arity 1, the single argument here is the continuation itself, so it is passed as
        // the continuation of the new instance.
        return new OrderActivationCodeCallbackLambda(this.callback, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
