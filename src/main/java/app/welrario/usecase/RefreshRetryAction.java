/*
 * Coroutine body that invokes a stored no-argument callback once and returns Unit.
 * RefreshStateHandler launches it with the finished callback when the refresh reports Finished.
 * create gives each launch a fresh instance bound to that launch's continuation.
 */
package app.welrario.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.list.usecase.RefreshUserMasterDataUseCase$invoke$2$2", f = "RefreshUserMasterDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class RefreshRetryAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<Unit> callback;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> continuation2 = continuation;
        new RefreshRetryAction(this.callback, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        g0.i.e.u.p.z4(unit);
        this.callback.invoke();
        return unit;
    }

    public RefreshRetryAction(Function0<Unit> function0, Continuation<? super RefreshRetryAction> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function0;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshRetryAction(this.callback, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Launched from the handler, this runs on the dispatcher passed to UserMasterDataRefresher
        // as mainDispatcher; an exception from the callback fails that launched job.
        g0.i.e.u.p.z4(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
