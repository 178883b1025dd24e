/*
 * Reacts to each refresh state emitted while user master data is refreshed.
 * UserMasterDataRefresher attaches an instance through onEach. For every emitted value, the flow
 * machinery gets a fresh copy holding that value in state, then runs invokeSuspend. Idle and
 * Finished each start a separate coroutine in the captured scope for their callback, and any other
 * state is ignored. The handler never waits for those coroutines, so collection of the state flow
 * carries on while the callbacks run.
 */
package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.list.usecase.RefreshUserMasterDataUseCase$invoke$2", f = "RefreshUserMasterDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class RefreshStateHandler extends SuspendLambda implements Function2<EAuthProxy.RefreshState, Continuation<? super Unit>, Object> {
    public final Function0<Unit> finishedCallback;
    public final Function0<Unit> idleCallback;
    // The current refresh state, set by invoke or create just before invokeSuspend reads it; it
    // stays null on the instance the refresher builds.
    public Object state;
    public final CoroutineScope scope;
    public final UserMasterDataRefresher refresher;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(EAuthProxy.RefreshState refreshState, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> continuation2 = continuation;
        RefreshStateHandler refreshStateHandler = new RefreshStateHandler(this.scope, this.refresher, this.idleCallback, this.finishedCallback, (Continuation) continuation2);
        refreshStateHandler.state = refreshState;
        return refreshStateHandler.invokeSuspend(Unit.INSTANCE);
    }

    public RefreshStateHandler(CoroutineScope coroutineScope, UserMasterDataRefresher userMasterDataRefresher, Function0<Unit> function0, Function0<Unit> function02, Continuation<? super RefreshStateHandler> continuation) {
        super(2, (Continuation) continuation);
        this.scope = coroutineScope;
        this.refresher = userMasterDataRefresher;
        this.idleCallback = function0;
        this.finishedCallback = function02;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RefreshStateHandler refreshStateHandler = new RefreshStateHandler(this.scope, this.refresher, this.idleCallback, this.finishedCallback, (Continuation) continuation);
        refreshStateHandler.state = obj;
        return (Continuation<Unit>) (Continuation) refreshStateHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        EAuthProxy.RefreshState refreshState = (EAuthProxy.RefreshState) this.state;
        if (kotlin.jvm.internal.Intrinsics.areEqual(refreshState, EAuthProxy.RefreshState.Idle.INSTANCE)) {
            // EmptyCoroutineContext adds nothing, so the idle callback runs on the scope's own
            // dispatcher; launch returns at once without waiting.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCompletedAction(this.idleCallback, null));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(refreshState, EAuthProxy.RefreshState.Finished.INSTANCE)) {
            // The finished callback runs on the main dispatcher
            kotlinx.coroutines.BuildersKt.launch(this.scope, this.refresher.mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshRetryAction(this.finishedCallback, null));
        }
        return Unit.INSTANCE;
    }
}
