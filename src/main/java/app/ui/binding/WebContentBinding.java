/*
 * View binding for a web page screen. bind looks up the loading screen, the offline and timeout
 * dialogs, the progress bar and the web view under a root layout, and the constructor keeps them
 * in final fields. getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.base.web.OfflineView;
import de.zaldelor.dhlpaket.base.web.SingleLoadWebView;
import de.zaldelor.dhlpaket.base.web.TimeoutView;

public final class WebContentBinding implements ViewBinding {

    public final ConstraintLayout root_;
    public final FrameLayout loadingScreen;
    public final OfflineView offlineDialog;
    public final ContentLoadingProgressBar progressView;
    public final TimeoutView timeoutDialog;
    public final SingleLoadWebView webContent;

    public WebContentBinding(final ConstraintLayout rootView, final FrameLayout loadingScreen, final ConstraintLayout mainBase, final OfflineView offlineDialog,
                             final ContentLoadingProgressBar progressBar, final TimeoutView timeoutDialog, final SingleLoadWebView webContent) {
        this.root_ = rootView;
        this.loadingScreen = loadingScreen;
        this.offlineDialog = offlineDialog;
        this.progressView = progressBar;
        this.timeoutDialog = timeoutDialog;
        this.webContent = webContent;
    }

    /** Binds the views of the web page layout (webpage_fragment) under its root. */
    public static WebContentBinding bind(final View rootView) {
        // The root must be a ConstraintLayout or the cast throws. Each child is found by ID, and
        // findViewById returns null when the ID is absent, so a missing view leaves its field null
        // instead of failing here. A view of the wrong type fails its cast at this call.
        return new WebContentBinding((ConstraintLayout) rootView,
                rootView.findViewById(de.torvibex.paket.R.id.loadingScreen),
                rootView.findViewById(de.torvibex.paket.R.id.mainBase),
                rootView.findViewById(de.torvibex.paket.R.id.offlineDialog),
                rootView.findViewById(de.torvibex.paket.R.id.progressBar),
                rootView.findViewById(de.torvibex.paket.R.id.timeoutDialog),
                rootView.findViewById(de.torvibex.paket.R.id.webContent));
    }

    @Override
    public View getRoot() {
        return root_;
    }
}
