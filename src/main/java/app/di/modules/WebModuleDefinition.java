/*
 * Registers ten Koin bean definitions into the Module it receives as its lambda receiver, then
 * returns Unit. Each definition is keyed by its primary type in the root scope qualifier, with no
 * extra qualifier and an empty secondary-types list. Each one uses one of the *Module objects as
 * its definition. Eight are singletons: each singleton's SingleInstanceFactory is appended to the
 * module's eager instances when the module is flagged created-at-start. FrontendSdk and
 * InterWidgetWebViewClient are factories, which are never added to the eager list.
 */
package app.di.modules;

import app.web.FrontendSdk;
import app.web.InterWidgetUrlMapping;
import app.web.InterWidgetWebViewClient;
import app.web.cookie.FlushCookiesDependencies;
import app.web.cookie.HttpConfigHolder;

import android.webkit.CookieManager;

import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase;
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase;

import g0.c.b.a.a_2;
import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Stateless Kotlin lambda of arity one; the registrations below run whenever it is invoked with a
 * Module.
 */
public final class WebModuleDefinition extends Lambda implements Function1 {
    /**
     * Single shared instance handed to WebModule; the object keeps no per-call state.
     */
    public static final WebModuleDefinition instance = new WebModuleDefinition();

    public WebModuleDefinition() {
        // Arity 1 matches Function1: the single argument is the Module receiver.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        // The parameter name reflects a Kotlin receiver lambda; a null Module fails here before
        // any definition is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        ControllerModule controllerModule = ControllerModule.INSTANCE;
        // This one Kind.Singleton value is reused by every singleton definition below; kindFactory
        // is declared further down for the two factories.
        Kind kind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion koinRoot = org.koin.core.registry.ScopeRegistry.Companion;
        // Every definition in this method uses the root scope qualifier, so all ten beans belong
        // to the root scope rather than a named scope.
        Qualifier koinQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Shared empty secondary-types list, so each bean is resolvable by its primary type alone
        // and not by any other type it also implements.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // InterWidgetUrlMapping is registered as a singleton, so every lookup in the root scope
        // yields the same instance.
        BeanDefinition controllerDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(InterWidgetUrlMapping.class), null, controllerModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory controllerRegistration = a_2.P(controllerDefinition, module, p.h2(controllerDefinition.getPrimaryType(), null, koinQualifier), false);
        // Eager creation follows the module's created-at-start flag; when the flag is false, Koin
        // builds the singleton lazily on first lookup instead.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(controllerRegistration);
        }

        WebViewPresenterModule webViewPresenterModule = WebViewPresenterModule.INSTANCE;
        // Factory kind: Koin caches no instance, and the call result below is discarded, so the
        // two factories are never put in the eager list.
        Kind kindFactory = Kind.Factory;
        BeanDefinition webViewPresenterDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(FrontendSdk.class), null, webViewPresenterModule, kindFactory, emptyList);
        a_2.Z(webViewPresenterDefinition, module, p.h2(webViewPresenterDefinition.getPrimaryType(), null, koinQualifier), false);

        UrlWhitelistModule urlWhitelistModule = UrlWhitelistModule.INSTANCE;
        // ShouldOverrideUriUseCase is registered as a singleton with UrlWhitelistModule as its
        // definition.
        BeanDefinition urlWhitelistDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(ShouldOverrideUriUseCase.class), null, urlWhitelistModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory urlWhitelistRegistration = a_2.P(urlWhitelistDefinition, module, p.h2(urlWhitelistDefinition.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(urlWhitelistRegistration);
        }

        NoopTrackerModule noopTrackerModule = NoopTrackerModule.INSTANCE;
        BeanDefinition noopTrackerDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(OpenInCustomerWebViewUseCase.class), null, noopTrackerModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory noopTrackerRegistration = a_2.P(noopTrackerDefinition, module, p.h2(noopTrackerDefinition.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(noopTrackerRegistration);
        }

        PackageResolverModule packageResolverModule = PackageResolverModule.INSTANCE;
        BeanDefinition packageResolverDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(OpenInWebBrowserUseCase.class), null, packageResolverModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory packageResolverRegistration = a_2.P(packageResolverDefinition, module, p.h2(packageResolverDefinition.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(packageResolverRegistration);
        }

        LocalStorageModule localStorageModule = LocalStorageModule.INSTANCE;
        BeanDefinition localStorageDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(OpenInSeparateWebViewUseCase.class), null, localStorageModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory localStorageRegistration = a_2.P(localStorageDefinition, module, p.h2(localStorageDefinition.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(localStorageRegistration);
        }

        BrowserViewModelModule browserViewModelModule = BrowserViewModelModule.INSTANCE;
        BeanDefinition browserViewModelDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(InterWidgetWebViewClient.class), null, browserViewModelModule, kindFactory, emptyList);
        a_2.Z(browserViewModelDefinition, module, p.h2(browserViewModelDefinition.getPrimaryType(), null, koinQualifier), false);

        CookieManagerModule cookieManagerModule = CookieManagerModule.INSTANCE;
        // The platform CookieManager type gets its own root-scope singleton entry.
        BeanDefinition cookieManagerDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(CookieManager.class), null, cookieManagerModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory cookieManagerRegistration = a_2.P(cookieManagerDefinition, module, p.h2(cookieManagerDefinition.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(cookieManagerRegistration);
        }

        CookieStoreModule cookieStoreModule = CookieStoreModule.INSTANCE;
        // FlushCookiesDependencies singleton bundles a dispatcher and a CookieManager for the
        // cookie flush coroutines.
        BeanDefinition cookieStoreDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(FlushCookiesDependencies.class), null, cookieStoreModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory cookieStoreRegistration = a_2.P(cookieStoreDefinition, module, p.h2(cookieStoreDefinition.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(cookieStoreRegistration);
        }

        ServiceClientModule serviceClientModule = ServiceClientModule.INSTANCE;
        // HttpConfigHolder singleton wraps an HttpConfig for lookup by that holder type.
        BeanDefinition serviceClientDefinition = new BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(HttpConfigHolder.class), null, serviceClientModule, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory serviceClientRegistration = a_2.P(serviceClientDefinition, module, p.h2(serviceClientDefinition.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(serviceClientRegistration);
        }

        // Returning Unit completes the Function1 contract; all the work is the side effect on the
        // module.
        return Unit.INSTANCE;
    }
}
