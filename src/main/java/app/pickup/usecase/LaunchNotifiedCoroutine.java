/*
 * Coroutine body that notifies the consumer SDK of a launch: when started in a CoroutineScope it
 * checks the resume value, then calls launchNotified(false, null) on the gateway's SDK integration
 * and completes without suspending.
 */
package app.pickup.usecase;

import common.support.internal.util.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.pickup.usecase.LaunchNotifiedUseCase$invoke$1", f = "LaunchNotifiedUseCase.kt", l = {}, m = "invokeSuspend")
public final class LaunchNotifiedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Gateway captured at construction; create passes it on to each new instance.
    public final LpsGateway gateway;

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit as the resume value.
        return ((LaunchNotifiedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LaunchNotifiedCoroutine(LpsGateway gateway, Continuation<? super LaunchNotifiedCoroutine> function2) {
        super(2, (Continuation) function2);
        this.gateway = gateway;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> function2) {
        return (Continuation<Unit>) (Continuation) new LaunchNotifiedCoroutine(gateway, (Continuation) function2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any work; the body has no suspension points, so each
        // start makes exactly one SDK call.
        LazyFactory.throwOnFailure(obj);
        gateway.lpsSdk.launchNotified(false, null);
        return Unit.INSTANCE;
    }
}
