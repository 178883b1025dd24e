/*
 * Builds a new LoginRefreshThunk each time Koin resolves that type, combining parameters from the
 * call site with dependencies from the Koin scope. The caller's parameters must come in this
 * order: CoroutineScope, WebView, then a Function2 callback. HttpConfig, both repositories, Gson
 * and CookieFlushUseCase are resolved unqualified from the scope, and the Main and IO dispatchers
 * come from kotlinx Dispatchers.
 */
package app.login.di;

import android.webkit.WebView;

import app.customer.CustomerRepository2;
import app.di.ApiConfig.HttpConfig;
import app.login.LoginRefreshThunk;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import app.util.text.TextBuilderKt;

public final class LoginPresenterFactory extends Lambda implements Function2 {
    public static final LoginPresenterFactory instance = new LoginPresenterFactory();

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder context = (org.koin.core.parameter.ParametersHolder) contextArg;
        // Index 0 is read through resolveByIndex as the CoroutineScope, and indices 1 and 2
        // through elementAt; if an entry is missing or has the wrong type, the lookup fails.
        CoroutineScope resolveByIndex = (CoroutineScope) TextBuilderKt.resolveByIndex(koinScope, "$this$factory", context, "<name for destructuring parameter 0>", CoroutineScope.class, 0);
        WebView webView = (WebView) context.elementAt(1, Reflection.getOrCreateKotlinClass(WebView.class));
        Function2 onLoginFinished = (Function2) context.elementAt(2, Reflection.getOrCreateKotlinClass(Function2.class));
        HttpConfig httpConfig = (HttpConfig) koinScope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
        CustomerRepository2 customerRepository2 = (CustomerRepository2) koinScope.get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null);
        QuavotiaRepository quavotiaRepository = (QuavotiaRepository) koinScope.get(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Gson gson = (Gson) koinScope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        CookieFlushUseCase cookieFlushUseCase = (CookieFlushUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(CookieFlushUseCase.class), null, null);
        // The constructor takes its arguments in a different order from the lookups above, so when
        // adding a dependency, check its position against the LoginRefreshThunk constructor.
        return new LoginRefreshThunk(customerRepository2, quavotiaRepository, mainDispatcher, ioDispatcher, webView, resolveByIndex, httpConfig, gson, onLoginFinished, cookieFlushUseCase);
    }

    public LoginPresenterFactory() {
        super(2);
    }
}
