/*
 * Suspend lambda that always asks PushListenerService for a push token and passes the result to
 * PostNumberUpdateCallback. That callback either calls PushManager.syncToServer with the token and
 * the current post number or, without a token, hands p.E2 a lambda that reports false to the
 * Boolean callback.
 */
package app.push.settings2;

import de.zaldelor.dhlpaket.settings.push.PushListenerService;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.settings.push.usecase.UpdateSettingsUseCase$invoke$4", f = "UpdateSettingsUseCase.kt", l = {}, m = "invokeSuspend")
/* compiled from: UpdateSettingsUseCase.kt */
public final class UpdatePushSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Boolean, Unit> callback;
    public final CoroutineScope scope;
    public final PushDependencies settings;

    public UpdatePushSettingsCoroutine(PushDependencies pushDependencies, CoroutineScope coroutineScope, Function1<? super Boolean, Unit> function1, Continuation<? super UpdatePushSettingsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.settings = pushDependencies;
        this.scope = coroutineScope;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdatePushSettingsCoroutine(this.settings, this.scope, this.callback, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each invocation builds a fresh instance holding the same dependencies, scope and
        // callback, then runs it at once with Unit as the resume value.
        return new UpdatePushSettingsCoroutine(this.settings, this.scope, this.callback, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p.z4(obj);
        PushDependencies pushDependencies = this.settings;
        // Unlike UpdatePushConfigCoroutine there is no enabled flag, so every run fetches a token.
        // The scope and callback from construction, not this coroutine's own scope, are what get
        // handed on.
        PushListenerService.fetchToken(pushDependencies.context, new PostNumberUpdateCallback(pushDependencies, this.scope, this.callback));
        return Unit.INSTANCE;
    }
}
