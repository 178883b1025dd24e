/*
 * Refreshes the current user's info through the shared web view when the user held by the
 * WelrarioStore singleton is older than 60. Both run and startLoginRefresh enable JavaScript and
 * DOM storage, install an AppWebViewClient with the HTTP credentials, bind a RefreshResultCallback
 * as the "Refresh" JavaScript interface, show the view and hand an EauthWebLoader to E2 on the
 * main dispatcher. The callback stores a logged-out user at once; for a logged-in one it may call
 * onLoginFinished and request Stammdaten and Quavotia data for UserInfoHandler. After any result
 * it hands a RefreshInterfaceRemover to E2, unbinding the interface.
 */
package app.login;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.di.AppWebViewClient;
import app.di.ApiConfig.HttpConfig;
import app.customer.CustomerRepository2;
import app.welrario.WelrarioAction;
import app.welrario.WelrarioStore;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface;
import de.zaldelor.dhlpaket.base.redux.AppState;
import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.CoroutineDispatcher;

import me.tatarka.redux.Dispatcher;

import me.tatarka.redux.SimpleStore;
import me.tatarka.redux.Thunk;

public final class LoginRefreshThunk implements Thunk<WelrarioAction, WelrarioAction> {
    public final CoroutineScope coroutineScope;
    public final CoroutineDispatcher ioDispatcher;
    public final CookieFlushUseCase cookieFlushUseCase;

    public final CustomerRepository2 customerRepository;
    public final QuavotiaRepository quavotiaRepository;
    public final CoroutineDispatcher mainDispatcher;
    public final WebView webView;
    public final HttpConfig httpConfig;
    public final Gson gson;
    /**
     * Invoked by the callback only when a logged-in result arrives while the store still holds a
     * logged-out user.
     */
    public final Function2<UserInfo, EAuthError, Unit> onLoginFinished;

    public LoginRefreshThunk(CustomerRepository2 customerRepository, QuavotiaRepository quavotiaRepository, CoroutineDispatcher mainCoroutineDispatcher, CoroutineDispatcher ioCoroutineDispatcher, WebView webView, CoroutineScope coroutineScope, HttpConfig httpConfig, Gson gson, Function2<? super UserInfo, ? super EAuthError, Unit> onLoginFinished, CookieFlushUseCase cookieFlushUseCase) {
        this.customerRepository = customerRepository;
        this.quavotiaRepository = quavotiaRepository;
        this.mainDispatcher = mainCoroutineDispatcher;
        this.ioDispatcher = ioCoroutineDispatcher;
        this.webView = webView;
        this.coroutineScope = coroutineScope;
        this.httpConfig = httpConfig;
        this.gson = gson;
        this.onLoginFinished = (Function2<UserInfo, EAuthError, Unit>) onLoginFinished;
        this.cookieFlushUseCase = cookieFlushUseCase;
    }

    /**
     * Receives the result of the "Refresh" JavaScript interface, updates the user state and
     * removes the interface again.
     */
    public final class RefreshResultCallback extends Lambda<Unit> implements Function2<UserInfo, EAuthError, Unit> {
        public final Dispatcher<WelrarioAction, WelrarioAction> dispatcher;
        public final LoginRefreshThunk thunk;

        /**
         * The dispatcher is captured per refresh: run passes its caller's dispatcher,
         * startLoginRefresh passes the store's own redux store.
         */
        public RefreshResultCallback(LoginRefreshThunk thunk, Dispatcher<WelrarioAction, WelrarioAction> dispatcher) {
            super(2);
            this.thunk = thunk;
            this.dispatcher = dispatcher;
        }

        @Override
        public Unit invoke(UserInfo userInfo, EAuthError eAuthError) {
            // A null userInfo skips every store update, but the code after this block still
            // unbinds the Refresh interface.
            if (userInfo != null) {
                LoginRefreshThunk thunk = this.thunk;
                Dispatcher<WelrarioAction, WelrarioAction> dispatcher = this.dispatcher;
                // A logged-out result is stored directly, without fetching Stammdaten or Quavotia
                // data.
                if (!userInfo.isLoggedIn()) {
                    dispatcher.dispatch(new WelrarioAction.SetCurrentUserAction(userInfo, false, false, eAuthError, 6));
                } else {
                    // State comes from the global singleton rather than from the dispatcher, and
                    // it is read again at each check below.
                    SimpleStore store = WelrarioStore.instance;
                    // Fires on a change from logged out to logged in only; when the store already
                    // holds a logged-in user it is skipped, yet the refetch check below still
                    // runs.
                    if (!((AppState) store.getState()).getCurrentUser().isLoggedIn()) {
                        thunk.onLoginFinished.invoke(userInfo, eAuthError);
                    }
                    // Data is refetched only when the welrario state is neither ALL_FINE nor
                    // NO_PARCELS, or when the user's relevant fields changed. Otherwise a
                    // logged-in result leaves the store as it is.
                    if ((((AppState) store.getState()).getWelrarioState() != AppState.WelrarioState.ALL_FINE && ((AppState) store.getState()).getWelrarioState() != AppState.WelrarioState.NO_PARCELS) || userInfo.importantStuffChangedComparedTo(((AppState) store.getState()).getCurrentUser())) {
                        // Stammdaten is fetched on IO, Quavotia on main (it sets its LiveData). UserInfoHandler gets their
                        // Deferreds and the main dispatcher.
                        Deferred deferred = g0.i.e.u.p.M(thunk.coroutineScope, thunk.ioDispatcher, null, (s, c) -> new StammdatenRequest(thunk).run(c), 2, null);
                        Deferred deferred1 = g0.i.e.u.p.M(thunk.coroutineScope, thunk.mainDispatcher, null, (s, c) -> new QuavotiaRequest(thunk).run(c), 2, null);
                        // Both Deferreds exist before UserInfoHandler is built, and it receives
                        // them along with this userInfo and the captured dispatcher.
                        g0.i.e.u.p.E2(thunk.coroutineScope, thunk.mainDispatcher, null, (s, c) -> new UserInfoHandler(deferred, deferred1, userInfo, dispatcher).handle(c), 2, null);
                    }
                }
            }
            LoginRefreshThunk thunk = this.thunk;
            // Reached for null, logged-out and logged-in results alike, so every result ends the
            // binding made in run or startLoginRefresh.
            g0.i.e.u.p.E2(thunk.coroutineScope, thunk.mainDispatcher, null, new RefreshInterfaceRemover(thunk, null), 2, null);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void run(Dispatcher<WelrarioAction, WelrarioAction> dispatcher) {
        // The age check reads the singleton store, not the dispatcher argument; a user not older
        // than 60 makes run do nothing.
        if (WelrarioStore.instance.getState().getCurrentUser().isOlderThan(60L)) {
            // A new callback per call ties the results of this refresh to this dispatcher.
            RefreshResultCallback callback = new RefreshResultCallback(this, dispatcher);
            WebView webView2 = this.webView;
            WebSettings settings = webView2.getSettings();
            settings.setJavaScriptEnabled(true);
            WebSettings settings2 = webView2.getSettings();
            settings2.setDomStorageEnabled(true);
            // Replaces the web view's client with a new AppWebViewClient carrying httpConfig's
            // user and password and the cookie flush use case.
            webView2.setWebViewClient(new AppWebViewClient(this.httpConfig.httpUser, this.httpConfig.httpPass, this.cookieFlushUseCase, null, 8));
            // The page reaches the callback through the name Refresh; RefreshInterfaceRemover
            // unbinds that same name after each result.
            webView2.addJavascriptInterface(new EAuthJavascriptInterface(this.gson, callback), "Refresh");
            // 0 is View.VISIBLE.
            webView2.setVisibility(0);
            // The loader is handed over last, after the client, the settings and the interface are
            // in place.
            g0.i.e.u.p.E2(this.coroutineScope, this.mainDispatcher, null, (s, c) -> new EauthWebLoader(this).run(c), 2, null);
        }
    }

    /**
     * Starts a refresh of the user info in the web view when the current user is older than 60,
     * dispatching to the store's own dispatcher.
     */
    public final void startLoginRefresh() {
        WelrarioStore store = WelrarioStore.instance;
        // Results go straight into the singleton's redux store; the steps below match run one for
        // one.
        Dispatcher<WelrarioAction, WelrarioAction> reduxStore = store.getReduxStore();
        if (store.getState().getCurrentUser().isOlderThan(60L)) {
            RefreshResultCallback callback = new RefreshResultCallback(this, reduxStore);
            WebView webView2 = this.webView;
            WebSettings settings = webView2.getSettings();
            settings.setJavaScriptEnabled(true);
            WebSettings settings2 = webView2.getSettings();
            settings2.setDomStorageEnabled(true);
            webView2.setWebViewClient(new AppWebViewClient(this.httpConfig.httpUser, this.httpConfig.httpPass, this.cookieFlushUseCase, null, 8));
            webView2.addJavascriptInterface(new EAuthJavascriptInterface(this.gson, callback), "Refresh");
            webView2.setVisibility(0);
            g0.i.e.u.p.E2(this.coroutineScope, this.mainDispatcher, null, (s, c) -> new EauthWebLoader(this).run(c), 2, null);
        }
    }
}
