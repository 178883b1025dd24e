/*
 * Handles the user info and error reported by the login page. Every path ends in
 * UserLoginUseCaseImpl.finishLogin. It is called directly for a null info, an error whose id is
 * 4009, a logged-out user (stored first) or a logged-in user whose relevant fields match the
 * store's. Otherwise it is called only after the UserLoginHandler job, through
 * FinishLoginOnCompletion.
 */
package app.login;

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.welrario.WelrarioAction;
import app.welrario.WelrarioStore;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import me.tatarka.redux.Dispatcher;

/**
 * Receives the result of the "Login" JavaScript interface and updates the user state.
 */
public final class LoginResultCallback extends Lambda<Unit> implements Function2<UserInfo, EAuthError, Unit> {
    public final UserLoginUseCaseImpl useCase;
    public final WebView webView;
    public final Dispatcher<WelrarioAction, WelrarioAction> dispatcher;

    public LoginResultCallback(UserLoginUseCaseImpl useCase, WebView webView, Dispatcher<WelrarioAction, WelrarioAction> dispatcher) {
        super(2);
        this.useCase = useCase;
        this.webView = webView;
        this.dispatcher = dispatcher;
    }

    @Override
    public Unit invoke(UserInfo info, EAuthError error) {
        // Cookies are flushed before anything else, so they are persisted before any branch below
        // starts requests or finishes the login.
        CookieManager.getInstance().flush();
        // Example: an info with an error of id 4009 goes to the final else, so nothing is
        // dispatched and the login is only finished.
        if (info != null && !(error != null && error.getId() == 4009)) {
            if (!info.isLoggedIn()) {
                dispatcher.dispatch(new WelrarioAction.SetCurrentUserAction(info, true, false, error, 4));
                UserLoginUseCaseImpl.finishLogin(useCase, webView, info, error);
            } else if (info.importantStuffChangedComparedTo(WelrarioStore.instance.getState().getCurrentUser())) {
                CoroutineScope scope = useCase.coroutineScope;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Deferred deferred = g0.i.e.u.p.M(scope, ioDispatcher, null, (s, c) -> new StammdatenLoginRequest(useCase).run(c), 2, null);
                Deferred deferred1 = g0.i.e.u.p.M(useCase.coroutineScope, Dispatchers.getMain(), null, (s, c) -> new QuavotiaLoginRequest(useCase).run(c), 2, null);
                Job job = g0.i.e.u.p.E2(useCase.coroutineScope, Dispatchers.getMain(), null, (s, c) -> new UserLoginHandler(deferred, deferred1, info, error, dispatcher).handle(c), 2, null);
                FinishLoginOnCompletion onCompletion = new FinishLoginOnCompletion(useCase, webView, info, error);
                // With invokeImmediately true the handler runs at once if the job is already done,
                // and it also runs on failure or cancellation, so the login is finished on every
                // outcome.
                job.invokeOnCompletion(false, true, onCompletion);
            } else {
                UserLoginUseCaseImpl.finishLogin(useCase, webView, info, error);
            }
        } else {
            UserLoginUseCaseImpl.finishLogin(useCase, webView, info, error);
        }
        return Unit.INSTANCE;
    }
}
