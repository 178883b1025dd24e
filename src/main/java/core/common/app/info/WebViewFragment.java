package core.common.app.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;

/**
 * Shows one web page and tracks its event when shown.
 */
public class WebViewFragment extends Fragment {
    public static final String ARG_URL = "url";
    public static final String ARG_EVENT = "event";

    public static WebViewFragment newInstance(String url, AnalyticsEvent event) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_EVENT, event.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.track(AnalyticsEvent.valueOf(requireArguments().getString(ARG_EVENT)), null);
        WebView webView = new WebView(requireContext());
        webView.loadUrl(requireArguments().getString(ARG_URL));
        return webView;
    }
}
