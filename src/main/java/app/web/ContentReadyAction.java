/*
 * Action run once a page's document is ready: it marks the fragment's web view as ready and
 * removes the loading screen. DocumentReadyHandler passes it to g0.i.e.u.p.q2 together with the
 * fragment.
 */
package app.web;

import de.zaldelor.dhlpaket.base.web.SingleLoadWebView;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentReadyAction extends Lambda<Unit> implements Function0<Unit> {
    public final WebPageFragment $fragment;

    public ContentReadyAction(WebPageFragment $outer) {
        super(0);
        this.$fragment = $outer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SingleLoadWebView webContent = this.$fragment.getBinding().webContent;
        Intrinsics.checkNotNullExpressionValue(webContent, "binding.webContent");
        webContent.setReady(true);
        this.$fragment.hideLoadingScreen();
        return Unit.INSTANCE;
    }
}
