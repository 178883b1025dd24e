/*
 * Observer of the per-page inter-widget URL LiveData, registered by InterWidgetUrlObserveAction.
 * For each non-null URL it clears the page's LiveData entry and forwards the URL string to the
 * presenter's triggerUrlListener.
 */
package app.web;

import android.net.Uri;

import androidx.lifecycle.Observer;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class InterWidgetUrlChangedObserver implements Observer<Uri> {
    public final WebPageFragment this$0;

    public InterWidgetUrlChangedObserver(WebPageFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Uri uri) {
        WebPageFragment webPageFragment = this.this$0;
        // Clearing the value below calls setValue(null), which notifies active observers again,
        // this one included; the null check turns that nested call into a no-op.
        if (uri != null) {
            app.log.Logger2 logger2 = app.log.Logger2.instance;
            app.log.Logger2.debug(logger2, "interWidget trigger url=" + uri + " for page=" + webPageFragment.getPageInfo(), null, null, 6);
            UrlInterceptViewModel viewModel = webPageFragment.getViewModel();
            String page = webPageFragment.getPageInfo().pageId;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(page, "page");
            app.log.Logger2.debug(logger2, "removeInterceptedInterWidgetUrl page=" + page, null, null, 6);
            // Cleared before the listener is triggered, so a URL is delivered once; a later
            // observer is handed null instead of the old URL.
            viewModel.liveDataFor(page).setValue(null);
            FrontendSdk presenter = webPageFragment.getPresenter();
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
            presenter.triggerUrlListener(uri2);
        }
    }
}
