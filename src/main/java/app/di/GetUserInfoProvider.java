/*
 * Two-argument function that, given a coroutine scope and a WebView, fetches GetUserInfoUseCase
 * from the application's Koin root scope.
 */
package app.di;

import android.webkit.WebView;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

public final class GetUserInfoProvider extends Lambda implements Function2 {
    public final PaketApplication $application;

    public GetUserInfoProvider(PaketApplication paketApplication) {
        super(2);
        $application = paketApplication;
    }

    @Override 
    public Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((CoroutineScope) obj, "coroutineScope");
        Intrinsics.checkNotNullParameter((WebView) obj2, "webView");
        // No qualifier is used. The scope and WebView reach the definition through a
        // WebViewScopeProvider passed as its parameter supplier, and each call performs a new
        // lookup.
        return (GetUserInfoUseCase) $application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetUserInfoUseCase.class), null, new WebViewScopeProvider((CoroutineScope) obj, (WebView) obj2));
    }
}
