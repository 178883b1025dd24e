/*
 * Outer coroutine of the cookie flush. invoke casts its first argument to CoroutineScope, and
 * create stores it in scope on a fresh instance. invokeSuspend then passes that scope, the
 * dependencies' dispatcher and a new FlushCookiesBlock to a helper, returning whatever the helper
 * returns. The flush itself happens in FlushCookiesBlock.
 */
package app.web.cookie;

import g0.i.e.u.p;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.web.usecase.FlushCookiesUseCase$invoke$2", f = "FlushCookiesUseCase.kt", l = {}, m = "invokeSuspend")
public final class FlushCookiesInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; an instance made directly with the constructor has a null scope until
    // create is called on it.
    public Object scope;
    public final FlushCookiesDependencies dependencies;

    public FlushCookiesInvoker(FlushCookiesDependencies flushCookiesDependencies, Continuation<? super FlushCookiesInvoker> continuation) {
        super(2, (Continuation) continuation);
        this.dependencies = flushCookiesDependencies;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance through create, which stores the scope, then runs its
        // body with Unit.
        return ((FlushCookiesInvoker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FlushCookiesInvoker flushCookiesInvoker = new FlushCookiesInvoker(this.dependencies, (Continuation) continuation);
        flushCookiesInvoker.scope = obj;
        return (Continuation<Unit>) (Continuation) flushCookiesInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p.z4(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FlushCookiesDependencies flushCookiesDependencies = this.dependencies;
        return p.E2(coroutineScope, flushCookiesDependencies.coroutineDispatcher, null, new FlushCookiesBlock(flushCookiesDependencies, null), 2, null);
    }
}
