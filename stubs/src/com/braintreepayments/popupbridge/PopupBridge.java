// Stand-in for com.braintreepayments.popupbridge.PopupBridge (Braintree popup-bridge, not served
// by Maven Central): lets the page in a WebView open a popup URL in the device browser through the
// JavaScript object "popupBridge"; no result is returned to the page.
package com.braintreepayments.popupbridge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

public class PopupBridge {
    public static final String POPUP_BRIDGE_NAME = "popupBridge";

    private final FragmentActivity activity;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private PopupBridge(FragmentActivity activity, WebView webView) {
        this.activity = activity;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, POPUP_BRIDGE_NAME);
    }

    public static PopupBridge newInstance(FragmentActivity activity, WebView webView) {
        return new PopupBridge(activity, webView);
    }

    @JavascriptInterface
    public void open(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
