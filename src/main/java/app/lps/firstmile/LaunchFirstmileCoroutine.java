package app.lps.firstmile;

import g0.i.e.u.p;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes the three captured strings to lpsSdk.launchFirstMile. It has no
 * suspension points, so it finishes in one run.
 */
@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.firstmile.usecase.LaunchLpsFirstmileUseCase$invoke$1$1", f = "LaunchLpsFirstmileUseCase.kt", l = {}, m = "invokeSuspend")
public final class LaunchFirstmileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $deviceId;
    public final String $email;
    public final String $postNumber;
    public final LaunchFirstmileUseCase this$0;

    // Keeps the use case and the three strings so that create can rebuild an identical coroutine
    // for each continuation.
    public LaunchFirstmileCoroutine(LaunchFirstmileUseCase launchFirstmileUseCase, String postNumber, String email, String deviceId, Continuation<? super LaunchFirstmileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = launchFirstmileUseCase;
        this.$postNumber = postNumber;
        this.$email = email;
        this.$deviceId = deviceId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchFirstmileCoroutine(this.this$0, this.$postNumber, this.$email, this.$deviceId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend runs on the fresh instance from create, which is bound to the completion
        // continuation, not on this one.
        return ((LaunchFirstmileCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p.z4(result);
        this.this$0.lpsSdk.launchFirstMile(this.$postNumber, this.$email, this.$deviceId);
        return Unit.INSTANCE;
    }
}
