/*
 * A Koin factory lambda that builds a new UserLoginUseCaseImpl on each call from three
 * caller-supplied parameters and objects resolved from the scope. The caller passes a
 * CoroutineScope, a WebViewClient and a Function2 at positions 0, 1 and 2. The scope supplies the
 * redux Dispatcher, CustomerRepository2 and QuavotiaRepository, and then ShowLogin. The two
 * variants differ only in the parameter object given when resolving ShowLogin: PwdLoginUrlParams
 * for ZERO and MfaLoginUrlParams for ONE, each built from the WebViewClient and the scope.
 */
package unnamed;

import android.webkit.WebViewClient;

import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.base.usecase.ShowLogin;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.customer.CustomerRepository2;
import app.login.UserLoginUseCaseImpl;
import app.login.di.MfaLoginUrlParams;
import app.login.di.PwdLoginUrlParams;

public final class QuavotiaViewModelProvider extends Lambda implements Function2 {
    public final static QuavotiaViewModelProvider ZERO = new QuavotiaViewModelProvider(0);
    public final static QuavotiaViewModelProvider ONE = new QuavotiaViewModelProvider(1);
    public final int variant;

    public QuavotiaViewModelProvider(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        switch (this.variant) {
            case 0: {
                org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) args;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                // The holder must not be null; its entries are read by position below, not by
                // name.
                Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
                // Positions are fixed: index 0 must hold a CoroutineScope, 1 a WebViewClient and 2
                // a Function2, so callers must supply the parameters in exactly that order.
                CoroutineScope scope = (CoroutineScope) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(CoroutineScope.class));
                WebViewClient webViewClient = (WebViewClient) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(WebViewClient.class));
                Function2 onLoginResult = (Function2) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(Function2.class));
                // These dependencies are resolved with no qualifier and no parameters, so each
                // comes from the unqualified definition of its type.
                me.tatarka.redux.Dispatcher dispatch = (me.tatarka.redux.Dispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(me.tatarka.redux.Dispatcher.class), null, null);
                CustomerRepository2 customerRepository = (CustomerRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null);
                QuavotiaRepository quavotiaRepository = (QuavotiaRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null);
                // Built before ShowLogin is resolved because it is handed to that get call as its
                // parameters argument, carrying the WebViewClient and this scope.
                PwdLoginUrlParams pwdLoginUrlParams = new PwdLoginUrlParams(webViewClient, $this$factory);
                ShowLogin showLogin = (ShowLogin) $this$factory.get(Reflection.getOrCreateKotlinClass(ShowLogin.class), null, pwdLoginUrlParams);
                // Constructor order: dispatcher, customer repository, Quavotia repository, the
                // caller's scope, the result callback, then ShowLogin.
                return new UserLoginUseCaseImpl(dispatch, customerRepository, quavotiaRepository, scope, onLoginResult, showLogin);
            }
            case 1: {
                org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) args;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
                CoroutineScope scope = (CoroutineScope) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(CoroutineScope.class));
                WebViewClient webViewClient = (WebViewClient) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(WebViewClient.class));
                Function2 onLoginResult = (Function2) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(Function2.class));
                me.tatarka.redux.Dispatcher dispatch = (me.tatarka.redux.Dispatcher) $this$factory.get(Reflection.getOrCreateKotlinClass(me.tatarka.redux.Dispatcher.class), null, null);
                CustomerRepository2 customerRepository = (CustomerRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null);
                QuavotiaRepository quavotiaRepository = (QuavotiaRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null);
                // The only difference from variant 0: the ShowLogin passed to the use case is
                // resolved with this MFA parameter object instead of the password one.
                MfaLoginUrlParams loginUrlParams = new MfaLoginUrlParams(webViewClient, $this$factory);
                ShowLogin showLogin = (ShowLogin) $this$factory.get(Reflection.getOrCreateKotlinClass(ShowLogin.class), null, loginUrlParams);
                return new UserLoginUseCaseImpl(dispatch, customerRepository, quavotiaRepository, scope, onLoginResult, showLogin);
            }
            default:
                throw null;
        }
    }
}
