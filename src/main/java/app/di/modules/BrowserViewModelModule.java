/*
 * Builds a web view client for each resolution from Koin's parameters and scope. It takes a
 * caller-supplied function from the parameters and pulls five collaborators from the scope. It
 * then fills the other constructor slots with fixed no-op or always-accept objects. Nothing is
 * cached, so every call returns a new client.
 */
package app.di.modules;

import app.di.ApiConfig.HttpConfig;
import app.web.AlwaysAcceptUriFilter;
import app.web.IgnoreUriCallback;
import app.web.InterWidgetUrlMapping;
import app.web.InterWidgetWebViewClient;

import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.NoOpStringAction;

public final class BrowserViewModelModule
        extends Lambda<InterWidgetWebViewClient>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, InterWidgetWebViewClient> {
    /**
     * The lambda holds no fields, so one shared instance can serve every resolution.
     */
    public static final BrowserViewModelModule INSTANCE = new BrowserViewModelModule();

    public BrowserViewModelModule() {
        // Arity 2 tells the Kotlin runtime that this lambda takes the two arguments of invoke.
        super(2);
    }

    @Override
    public final InterWidgetWebViewClient invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The caller must pass a function as the first resolution parameter, because nothing else
        // in this method supplies it.
        Function1 function = (Function1) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Function1.class));
        // Each lookup uses no qualifier and no parameters, so the default definition of each type
        // must be registered in this scope.
        HttpConfig httpConfig = (HttpConfig) receiver.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
        InterWidgetUrlMapping urlMapping = (InterWidgetUrlMapping) receiver.get(Reflection.getOrCreateKotlinClass(InterWidgetUrlMapping.class), null, null);
        ShouldOverrideUriUseCase shouldOverrideUriUseCase = (ShouldOverrideUriUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ShouldOverrideUriUseCase.class), null, null);
        CookieFlushUseCase cookieFlushUseCase = (CookieFlushUseCase) receiver.get(Reflection.getOrCreateKotlinClass(CookieFlushUseCase.class), null, null);
        androidx.localbroadcastmanager.content.LocalBroadcastManager store = (androidx.localbroadcastmanager.content.LocalBroadcastManager) receiver.get(Reflection.getOrCreateKotlinClass(androidx.localbroadcastmanager.content.LocalBroadcastManager.class), null, null);
        // Arguments are positional. The caller's function sits sixth, between fixed collaborators,
        // so reordering the constructor means updating this call to match.
        return new InterWidgetWebViewClient(httpConfig, urlMapping, IgnoreUriCallback.INSTANCE, NoOpStringAction.ZERO, AlwaysAcceptUriFilter.INSTANCE, function, NoOpStringAction.ONE, shouldOverrideUriUseCase, cookieFlushUseCase, store);
    }
}
