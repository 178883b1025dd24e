/*
 * Builds a frontend SDK for each resolution. It combines a JSON converter and the URL mapping from
 * the Koin scope with a WebView and a lifecycle owner that the caller supplies. Nothing is cached.
 */
package app.di.modules;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import app.web.FrontendSdk;
import app.web.InterWidgetUrlMapping;

import de.zaldelor.dhlpaket.base.JsonConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WebViewPresenterModule extends Lambda<FrontendSdk> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FrontendSdk> {
    public static final WebViewPresenterModule INSTANCE = new WebViewPresenterModule();

    public WebViewPresenterModule() {
        super(2);
    }

    @Override
    public final FrontendSdk invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The caller must pass the WebView first and the LifecycleOwner second. Swapping them
        // makes resolution fail, because each index is read as a specific type.
        WebView view = (WebView) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(WebView.class));
        LifecycleOwner owner = (LifecycleOwner) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        // The last two arguments are fixed values, identical for every instance built here.
        return new FrontendSdk((JsonConverter) receiver.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null), (InterWidgetUrlMapping) receiver.get(Reflection.getOrCreateKotlinClass(InterWidgetUrlMapping.class), null, null), view, owner, null, 16);
    }
}
