package app.login.di;

import android.webkit.WebView;

import app.customer.CustomerRepository2;
import app.di.HttpConfig;
import app.login.LoginRefreshThunk;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import l0.a.d1;
import l0.a.e0_2;
import l0.a.t;
import l0.a.w1.o;

import app.util.text.TextBuilderKt;

/**
 * Builds a LoginRefreshThunk from three call parameters and several scope lookups. LoginModule
 * registers it with the Factory kind and no qualifier.
 */
public final class LoginPresenterFactory extends Lambda implements Function2 {
    public static final LoginPresenterFactory instance = new LoginPresenterFactory();

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) scopeArg;
        r0.b.c.j.a_2 context = (r0.b.c.j.a_2) contextArg;
        // Call parameters are read by position: 0 the CoroutineScope, 1 the WebView, 2 the
        // Function2 kept as onLoginFinished. Every call site must pass them in this order.
        CoroutineScope resolveByIndex = (CoroutineScope) TextBuilderKt.resolveByIndex(koinScope, "$this$factory", context, "<name for destructuring parameter 0>", CoroutineScope.class, 0);
        WebView webView = (WebView) context.a(1, Reflection.getOrCreateKotlinClass(WebView.class));
        Function2 onLoginFinished = (Function2) context.a(2, Reflection.getOrCreateKotlinClass(Function2.class));
        HttpConfig httpConfig = (HttpConfig) koinScope.b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
        CustomerRepository2 customerRepository2 = (CustomerRepository2) koinScope.b(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null);
        QuavotiaRepository quavotiaRepository = (QuavotiaRepository) koinScope.b(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null);
        t defaultDispatcher = e0_2.a;
        d1 mainDispatcher = o.c;
        t ioDispatcher = e0_2.b_3;
        Gson gson = (Gson) koinScope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        CookieFlushUseCase cookieFlushUseCase = (CookieFlushUseCase) koinScope.b(Reflection.getOrCreateKotlinClass(CookieFlushUseCase.class), null, null);
        // Argument order follows the LoginRefreshThunk constructor, not the lookup order above.
        // For example, mainDispatcher goes third and ioDispatcher fourth, and the scope goes
        // sixth.
        return new LoginRefreshThunk(customerRepository2, quavotiaRepository, mainDispatcher, ioDispatcher, webView, resolveByIndex, httpConfig, gson, onLoginFinished, cookieFlushUseCase);
    }

    public LoginPresenterFactory() {
        super(2);
    }
}
