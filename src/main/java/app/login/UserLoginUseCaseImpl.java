/*
 * Runs the interactive login: invoke shows the login page through ShowLogin with a
 * LoginResultCallback bound to this use case, the web view and the injected dispatcher, and stop
 * closes the page. finishLogin is the shared exit used by that callback and by
 * FinishLoginOnCompletion; it wraps the four values in a FinishLoginTask and passes it to E2 on
 * the main dispatcher, returning the Job. The coroutineScope field serves those jobs and the
 * Stammdaten and Quavotia requests.
 */
package app.login;

import android.webkit.WebView;

import app.customer.CustomerRepository2;
import app.welrario.WelrarioAction;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.base.usecase.ShowLogin;
import de.zaldelor.dhlpaket.base.usecase.UserLoginUseCase;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import me.tatarka.redux.Dispatcher;

public final class UserLoginUseCaseImpl implements UserLoginUseCase {
    public final Dispatcher<WelrarioAction, WelrarioAction> dispatcher;
    public final CustomerRepository2 customerRepository;
    public final QuavotiaRepository quavotiaRepository;
    public final CoroutineScope coroutineScope;
    /**
     * Receives the final user info and error from FinishLoginTask, after the login view has been
     * finished.
     */
    public final Function2<UserInfo, EAuthError, Unit> onLoginResult;
    public final ShowLogin showLogin;

    public UserLoginUseCaseImpl(Dispatcher<WelrarioAction, WelrarioAction> dispatcher, CustomerRepository2 customerRepository,
            QuavotiaRepository quavotiaRepository, CoroutineScope coroutineScope,
            Function2<? super UserInfo, ? super EAuthError, Unit> onLoginResult, ShowLogin showLogin) {
        this.dispatcher = dispatcher;
        this.customerRepository = customerRepository;
        this.quavotiaRepository = quavotiaRepository;
        this.coroutineScope = coroutineScope;
        this.onLoginResult = (Function2<UserInfo, EAuthError, Unit>) onLoginResult;
        this.showLogin = showLogin;
    }

    /**
     * Hides the login web view and reports the result on the main dispatcher.
     */
    public static final Job finishLogin(UserLoginUseCaseImpl useCase, WebView webView, UserInfo info, EAuthError error) {
        CoroutineScope scope = useCase.coroutineScope;
        CoroutineDispatcher unusedDispatcher = Dispatchers.getDefault();
        return g0.i.e.u.p.E2(scope, Dispatchers.getMain(), null, new FinishLoginTask(useCase, webView, info, error, null), 2, null);
    }

    @Override
    public void invoke(WebView webView) {
        Dispatcher<WelrarioAction, WelrarioAction> dispatcher = this.dispatcher;
        showLogin.invoke(webView, new LoginResultCallback(this, webView, dispatcher));
    }

    @Override
    public void stop(WebView webView) {
        // stop only closes the view and never calls onLoginResult, so no result is reported for a
        // stopped login.
        showLogin.finish(webView);
    }
}
