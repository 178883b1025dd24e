/*
 * Action that hides a WebPageFragment's progress view and then reloads the page.
 */
package app.web;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideProgressAction extends Lambda<Unit> implements Function0<Unit> {
    public final WebPageFragment $fragment;

    public HideProgressAction(WebPageFragment $outer) {
        super(0);
        this.$fragment = $outer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // 8 is View.GONE, so the progress view is removed from layout rather than only made
        // invisible.
        this.$fragment.getBinding().progressView.setVisibility(8);
        this.$fragment.reloadPage(true);
        return Unit.INSTANCE;
    }
}
