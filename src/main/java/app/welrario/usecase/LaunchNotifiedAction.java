/*
 * Coroutine body that calls launchNotified on the holder's lpsSdk for an optional post number. The
 * coroutine machinery calls create or invoke to get a fresh instance bound to a continuation.
 * invokeSuspend then runs the body once, with no suspension points.
 */
package app.welrario.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.list.usecase.LaunchNotifiedUseCase$invoke$1", f = "LaunchNotifiedUseCase.kt", l = {}, m = "invokeSuspend")
public final class LaunchNotifiedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LpsSdkHolder holder;
    public final String postNumber;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> continuation2 = continuation;
        return new LaunchNotifiedAction(this.holder, this.postNumber, (Continuation) continuation2).invokeSuspend(Unit.INSTANCE);
    }

    public LaunchNotifiedAction(LpsSdkHolder lpsSdkHolder, String str, Continuation<? super LaunchNotifiedAction> continuation) {
        super(2, (Continuation) continuation);
        this.holder = lpsSdkHolder;
        this.postNumber = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchNotifiedAction(this.holder, this.postNumber, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        // The flag is derived from the post number: "123" gives launchNotified(true, "123"), and
        // null gives launchNotified(false, null).
        this.holder.lpsSdk.launchNotified(this.postNumber != null, this.postNumber);
        return Unit.INSTANCE;
    }
}
