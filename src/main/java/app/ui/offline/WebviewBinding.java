package app.ui.offline;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the web view screen. It holds the offline card, progress bar, web view and nested
 * offline binding.
 */
public final class WebviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CardView offlineLayout;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * Nested binding; its own getRoot is the offline include's ConstraintLayout, not this root.
     */
    @NonNull
    public final OfflineIncludeBinding webviewIncludeOffline;

    public WebviewBinding(@NonNull FrameLayout rootView, @NonNull CardView offlineLayout, @NonNull ContentLoadingProgressBar progressBar, @NonNull WebView webView, @NonNull OfflineIncludeBinding webviewIncludeOffline) {
        this.rootView = rootView;
        this.offlineLayout = offlineLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webviewIncludeOffline = webviewIncludeOffline;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
