/*
 * Redux middleware that starts background coroutines for user-related WelrarioActions and then
 * always passes the action on to the next middleware. Each effect is launched in the injected
 * CoroutineScope with the shared logging exception handler. dispatch does not wait for an effect,
 * so the reducer can see the action before the effect finishes. The customer repository is held
 * lazily and read by ClearUserInfoTask through getCustomerRepository.
 */
package app.userinfo;

import app.customer.CustomerRepository2;
import app.welrario.WelrarioAction;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import lib.info.LazyFactory;

import me.tatarka.redux.middleware.Middleware;

public final class UserInfoMiddleware implements Middleware {
    public final UserInfoDataSource userInfoDataSource;
    public final CoroutineScope coroutineScope;
    public final Lazy customerRepository;
    public final CoroutineExceptionHandler exceptionHandler;

    public UserInfoMiddleware(UserInfoDataSource userInfoDataSource, Function0<CustomerRepository2> customerRepositoryProvider, CoroutineScope coroutineScope) {
        this.userInfoDataSource = userInfoDataSource;
        this.coroutineScope = coroutineScope;
        // The provider function is not called here; the repository is first requested when
        // getCustomerRepository reads the lazy value.
        this.customerRepository = LazyFactory.lazy(new CustomerRepositoryProvider(customerRepositoryProvider));
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        CoroutineExceptionHandler.Key keyN = CoroutineExceptionHandler.Key;
        // One handler is built per middleware and reused by every launch in dispatch.
        this.exceptionHandler = new LoggingExceptionHandler(keyN);
    }

    public static final CustomerRepository2 getCustomerRepository(UserInfoMiddleware middleware) {
        return (CustomerRepository2) middleware.customerRepository.getValue();
    }

    @Override
    public Object dispatch(Middleware.Next next, Object o) {
        // Assumes every action is a WelrarioAction; any other type throws ClassCastException
        // here.
        WelrarioAction action = (WelrarioAction) o;

        // The checks run in order and at most one branch launches; an action that matches none of
        // them only goes on to next.
        if (action instanceof WelrarioAction.ClearStateAction) {
            LazyFactory.launch(this.coroutineScope, this.exceptionHandler, null, (s, c) -> new LoadCurrentUserEffect(this).invoke(c), 2, null);
        } else if (action instanceof WelrarioAction.SetCurrentUserAction) {
            // SetCurrentUserAction launches an effect only when persist is set; with persist false
            // the action just passes through.
            if (((WelrarioAction.SetCurrentUserAction) action).persist) {
                LazyFactory.launch(this.coroutineScope, this.exceptionHandler, null, (s, c) -> new SetCurrentUserEffect((WelrarioAction.SetCurrentUserAction) action, this).invoke(c), 2, null);
            }
        } else if (action instanceof WelrarioAction.ClearUserAction) {
            // ClearUserInfoTask is passed in directly with a null continuation rather than wrapped
            // in a lambda like the other effects.
            LazyFactory.launch(this.coroutineScope, this.exceptionHandler, null, new ClearUserInfoTask(this, null), 2, null);
        } else if (action instanceof WelrarioAction.UpdateUserMasterDataAction) {
            LazyFactory.launch(this.coroutineScope, this.exceptionHandler, null, (s, c) -> new UpdateUserMasterDataEffect((WelrarioAction.UpdateUserMasterDataAction) action, this).invoke(c), 2, null);
        }

        // Equivalent of next.next(action), reached through the chain's outer instances
        Object result = next.next(action);
        // A result from next that is not a WelrarioAction fails this cast with ClassCastException.
        return (WelrarioAction) result;
    }
}
