/*
 * Suspend lambda that, when enabled, asks PushListenerService for a push token using the stored
 * context. The result goes to an UpdatePushConfigCallback built from the same dependencies, scope
 * and onDone. invokeSuspend returns Unit right after the fetchToken call, so any result reaches
 * the caller only through that callback and onDone.
 */
package app.push.settings2;

import de.zaldelor.dhlpaket.settings.push.PushListenerService;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.settings.push.usecase.UpdateSettingsUseCase$invoke$2", f = "UpdateSettingsUseCase.kt", l = {}, m = "invokeSuspend")
/* compiled from: UpdateSettingsUseCase.kt */
public final class UpdatePushConfigCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function0<Unit> onDone;
    public final CoroutineScope scope;
    public final PushDependencies settings;

    public UpdatePushConfigCoroutine(boolean enabled, PushDependencies pushDependencies, CoroutineScope coroutineScope, Function0<Unit> function0, Continuation<? super UpdatePushConfigCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.settings = pushDependencies;
        this.scope = coroutineScope;
        this.onDone = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create and invoke each build a new instance with the same captured values, so one
        // UpdatePushConfigCoroutine can be started several times, each run with its own
        // continuation.
        return (Continuation<Unit>) (Continuation) new UpdatePushConfigCoroutine(this.enabled, this.settings, this.scope, this.onDone, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The incoming CoroutineScope is cast but unused. The scope given at construction is the
        // one handed on to the token callback.
        return new UpdatePushConfigCoroutine(this.enabled, this.settings, this.scope, this.onDone, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p.z4(obj);
        // With enabled false nothing is fetched and this coroutine never calls onDone, so a caller
        // waiting on onDone gets no signal.
        if (this.enabled) {
            PushDependencies pushDependencies = this.settings;
            PushListenerService.fetchToken(pushDependencies.context, new UpdatePushConfigCallback(pushDependencies, this.scope, this.onDone));
        }
        return Unit.INSTANCE;
    }
}
