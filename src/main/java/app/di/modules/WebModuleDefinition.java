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

import app.util.text.a_2;
import g0.i.e.u.p;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r0.b.c.e.BeanDefinition;
import r0.b.c.e.Kind;
import r0.b.c.i.Module;
import r0.b.c.k.Qualifier;

/**
 * Registers the web bindings into the module it is applied to.
 */
public final class WebModuleDefinition extends Lambda implements Function1 {
    public static final WebModuleDefinition instance = new WebModuleDefinition();

    public WebModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The receiver must be a Module; any other argument fails this cast.
        Module module = (Module) obj;
        Intrinsics.f(module, "$this$module");

        ControllerModule controllerModule = ControllerModule.INSTANCE;
        Kind kind = Kind.Singleton;
        r0.b.c.l.c koinRoot = r0.b.c.l.c.a;
        Qualifier koinQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        // Each block binds the class given to Reflection.a. The variable names do not name that
        // class, so go by the Reflection.a argument when editing.
        BeanDefinition controllerDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(InterWidgetUrlMapping.class), null, controllerModule, kind, emptyList);
        // Singleton bindings go through a_2.P, and the registration it returns is added to
        // module.b only when module.a is set.
        r0.b.c.g.e controllerRegistration = a_2.P(controllerDefinition, module, p.h2(controllerDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(controllerRegistration);
        }

        WebViewPresenterModule webViewPresenterModule = WebViewPresenterModule.INSTANCE;
        Kind kindFactory = Kind.Factory;
        // Factory bindings go through a_2.Z, whose result is not kept. They never reach module.b,
        // whatever module.a holds.
        BeanDefinition webViewPresenterDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(FrontendSdk.class), null, webViewPresenterModule, kindFactory, emptyList);
        a_2.Z(webViewPresenterDefinition, module, p.h2(webViewPresenterDefinition.b, null, koinQualifier), false);

        UrlWhitelistModule urlWhitelistModule = UrlWhitelistModule.INSTANCE;
        // Same singleton pattern as above: register, then add to module.b only if module.a is set.
        BeanDefinition urlWhitelistDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(ShouldOverrideUriUseCase.class), null, urlWhitelistModule, kind, emptyList);
        r0.b.c.g.e urlWhitelistRegistration = a_2.P(urlWhitelistDefinition, module, p.h2(urlWhitelistDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(urlWhitelistRegistration);
        }

        NoopTrackerModule noopTrackerModule = NoopTrackerModule.INSTANCE;
        BeanDefinition noopTrackerDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(OpenInCustomerWebViewUseCase.class), null, noopTrackerModule, kind, emptyList);
        r0.b.c.g.e noopTrackerRegistration = a_2.P(noopTrackerDefinition, module, p.h2(noopTrackerDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(noopTrackerRegistration);
        }

        PackageResolverModule packageResolverModule = PackageResolverModule.INSTANCE;
        BeanDefinition packageResolverDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(OpenInWebBrowserUseCase.class), null, packageResolverModule, kind, emptyList);
        r0.b.c.g.e packageResolverRegistration = a_2.P(packageResolverDefinition, module, p.h2(packageResolverDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(packageResolverRegistration);
        }

        LocalStorageModule localStorageModule = LocalStorageModule.INSTANCE;
        BeanDefinition localStorageDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(OpenInSeparateWebViewUseCase.class), null, localStorageModule, kind, emptyList);
        r0.b.c.g.e localStorageRegistration = a_2.P(localStorageDefinition, module, p.h2(localStorageDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(localStorageRegistration);
        }

        BrowserViewModelModule browserViewModelModule = BrowserViewModelModule.INSTANCE;
        // The second Factory binding. It needs no module.b step, like the first one.
        BeanDefinition browserViewModelDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(InterWidgetWebViewClient.class), null, browserViewModelModule, kindFactory, emptyList);
        a_2.Z(browserViewModelDefinition, module, p.h2(browserViewModelDefinition.b, null, koinQualifier), false);

        CookieManagerModule cookieManagerModule = CookieManagerModule.INSTANCE;
        BeanDefinition cookieManagerDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(CookieManager.class), null, cookieManagerModule, kind, emptyList);
        r0.b.c.g.e cookieManagerRegistration = a_2.P(cookieManagerDefinition, module, p.h2(cookieManagerDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(cookieManagerRegistration);
        }

        CookieStoreModule cookieStoreModule = CookieStoreModule.INSTANCE;
        // FlushCookiesDependencies is a singleton, so every flush shares one dispatcher and one
        // CookieManager.
        BeanDefinition cookieStoreDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(FlushCookiesDependencies.class), null, cookieStoreModule, kind, emptyList);
        r0.b.c.g.e cookieStoreRegistration = a_2.P(cookieStoreDefinition, module, p.h2(cookieStoreDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(cookieStoreRegistration);
        }

        ServiceClientModule serviceClientModule = ServiceClientModule.INSTANCE;
        // HttpConfigHolder is registered last. Each binding's class is different, so their order
        // does not matter to their keys.
        BeanDefinition serviceClientDefinition = new BeanDefinition<>(koinQualifier, Reflection.a(HttpConfigHolder.class), null, serviceClientModule, kind, emptyList);
        r0.b.c.g.e serviceClientRegistration = a_2.P(serviceClientDefinition, module, p.h2(serviceClientDefinition.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(serviceClientRegistration);
        }

        return Unit.INSTANCE;
    }
}
