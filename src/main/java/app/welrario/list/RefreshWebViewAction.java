/*
 * Reports the fragment's refresh WebView and its current connected flag to the fragment's view
 * model through onWebViewStateChanged.
 */
package app.welrario.list;

import android.webkit.WebView;

import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RefreshWebViewAction extends k0.a0.b.l implements Function0 {
    public final WelrarioListFragment fragment;

    public RefreshWebViewAction(WelrarioListFragment welrarioListFragment) {
        super(0);
        this.fragment = welrarioListFragment;
    }

    @Override
    public Object invoke() {
        WelrarioListFragment welrarioListFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = WelrarioListFragment.$$delegatedProperties;
        WelrarioListViewModel viewModel = welrarioListFragment.getViewModel();
        WebView webView = welrarioListFragment.getBinding().refreshWebView;
        // A missing binding view fails here, before the view model is called.
        k0.a0.b.k.e(webView, "binding.refreshWebView");
        // connected is read at call time, so each call passes the fragment's latest value.
        viewModel.onWebViewStateChanged(webView, welrarioListFragment.connected);
        return Unit.INSTANCE;
    }
}
