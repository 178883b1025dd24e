/*
 * Coroutine body that clears stored customer data by calling remove on the local data source of
 * the middleware's customer repository. UserInfoMiddleware launches it for ClearUserAction. invoke
 * and invokeSuspend perform the same removal, so either entry path clears the data, and create
 * makes a fresh copy bound to the same middleware for each start.
 */
package app.userinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lib.info.LazyFactory;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.userinfo.UserInfoMiddleware$dispatch$3", f = "UserInfoMiddleware.kt", l = {}, m = "invokeSuspend")
public final class ClearUserInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoMiddleware middleware;

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) contextArg;
        UserInfoMiddleware owner = this.middleware;
        new ClearUserInfoTask(owner, continuation);
        Unit unit = Unit.INSTANCE;
        LazyFactory.throwOnFailure(unit);
        // The repository is fetched through getCustomerRepository, which makes the middleware's
        // lazy provider run on first use.
        UserInfoMiddleware.getCustomerRepository(owner).getLocalDataSource().remove();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is checked by throwOnFailure before any data is removed.
        LazyFactory.throwOnFailure(result);
        UserInfoMiddleware.getCustomerRepository(this.middleware).getLocalDataSource().remove();
        return Unit.INSTANCE;
    }

    public ClearUserInfoTask(UserInfoMiddleware middleware, Continuation<? super ClearUserInfoTask> continuation) {
        super(2, (Continuation) continuation);
        this.middleware = middleware;
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearUserInfoTask(this.middleware, (Continuation) continuation);
    }
}
