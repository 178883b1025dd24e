/*
 * View binding for a layout whose FrameLayout root holds an offline CardView, a
 * ContentLoadingProgressBar, a WebView and a nested offline include. bind resolves each view by id
 * once, and the final fields then give callers direct references. getRoot returns the FrameLayout.
 */
package app.ui.offline;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class WebviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CardView offlineLayout;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final OfflineIncludeBinding webviewIncludeOffline;

    public WebviewBinding(@NonNull FrameLayout rootView, @NonNull CardView offlineLayout, @NonNull ContentLoadingProgressBar progressBar, @NonNull WebView webView, @NonNull OfflineIncludeBinding webviewIncludeOffline) {
        this.rootView = rootView;
        this.offlineLayout = offlineLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webviewIncludeOffline = webviewIncludeOffline;
    }

    /** Binds the views of the web view layout (webview_fragment) under its root. */
    @NonNull
    public static WebviewBinding bind(@NonNull View rootView) {
        // The include is looked up first because its two children are then searched only under it,
        // within that subtree. If the include id is absent, include is null and the nested lookups
        // throw NullPointerException.
        View include = rootView.findViewById(de.torvibex.paket.R.id.webview_include_offline);
        // rootView must be a FrameLayout and the include a ConstraintLayout, or the casts throw
        // ClassCastException. The other lookups are passed through without null checks.
        return new WebviewBinding((FrameLayout) rootView,
                rootView.findViewById(de.torvibex.paket.R.id.offline_layout),
                rootView.findViewById(de.torvibex.paket.R.id.progressBar),
                rootView.findViewById(de.torvibex.paket.R.id.web_view),
                new OfflineIncludeBinding((ConstraintLayout) include,
                        include.findViewById(de.torvibex.paket.R.id.offlineDateTime),
                        include.findViewById(de.torvibex.paket.R.id.offlineTitle)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
