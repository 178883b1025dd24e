/*
 * Coroutine body that flushes the CookieManager to persistent storage, logging at debug level
 * before and after. Any Throwable from the flush is caught and logged as a warning with its
 * message, so the coroutine completes with Unit instead of failing. invoke and create each build a
 * fresh instance that shares the same dependencies.
 */
package app.web.cookie;

import g0.i.e.u.p;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.web.usecase.FlushCookiesUseCase$invoke$2$1", f = "FlushCookiesUseCase.kt", l = {}, m = "invokeSuspend")
public final class FlushCookiesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlushCookiesDependencies dependencies;

    public FlushCookiesBlock(FlushCookiesDependencies flushCookiesDependencies, Continuation<? super FlushCookiesBlock> continuation) {
        super(2, (Continuation) continuation);
        this.dependencies = flushCookiesDependencies;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body at once, with Unit as the resumed
        // value.
        return ((FlushCookiesBlock) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FlushCookiesBlock(this.dependencies, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        p.z4(value);
        try {
            app.log.Logger2 logger = app.log.Logger2.instance;
            app.log.Logger2.debug(logger, "start performing cookie flush", null, null, 6);
            this.dependencies.cookieManager.flush();
            app.log.Logger2.debug(logger, "done performing cookie flush", null, null, 6);
        } catch (Throwable th) {
            app.log.Logger2 logger2 = app.log.Logger2.instance;
            // Warning text is "cookie flush failed: " followed by the message; a null message is
            // appended as the text "null".
            app.log.Logger2.warning(logger2, g0.c.b.a.a_2.L("cookie flush failed: ").append(th.getMessage()).toString(), null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
