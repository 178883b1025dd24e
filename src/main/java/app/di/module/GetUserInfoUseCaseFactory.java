/*
 * Koin definition lambda that builds a GetUserInfoUseCase from two definition parameters, a
 * WebView and a LifecycleCoroutineScope. It reads the callbacks from the WelrarioModule singleton
 * and not from the scope, so the scope argument is only null-checked.
 */
package app.di.module;

import android.webkit.WebView;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GetUserInfoUseCaseFactory extends Lambda implements Function2 {
    public static final GetUserInfoUseCaseFactory INSTANCE = new GetUserInfoUseCaseFactory();

    public GetUserInfoUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Parameters are positional: index 0 must be the WebView and index 1 the
        // LifecycleCoroutineScope, and each is checked against its class.
        WebView webView = (WebView) it.elementAt(0, Reflection.getOrCreateKotlinClass(WebView.class));
        androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner = (androidx.lifecycle.LifecycleCoroutineScope) it.elementAt(1, Reflection.getOrCreateKotlinClass(androidx.lifecycle.LifecycleCoroutineScope.class));
        // The creator takes the coroutine scope first and the WebView second, the reverse of the
        // order in the parameter list.
        return (GetUserInfoUseCase) WelrarioModule.INSTANCE.getCallbacks().getCreateGetUserInfoUseCase().invoke(lifecycleOwner, webView);
    }
}
