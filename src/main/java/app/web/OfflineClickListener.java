/*
 * Click handler for an OfflineView that runs the view's retry action.
 */
package app.web;

import android.view.View;

import de.zaldelor.dhlpaket.base.web.OfflineView;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineClickListener implements View.OnClickListener {
    public final OfflineView this$0;

    public OfflineClickListener(OfflineView $receiver) {
        this.this$0 = $receiver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        OfflineView offlineView = this.this$0;
        int i = OfflineView.NO_STYLE;
        Intrinsics.checkNotNullParameter(offlineView, "this$0");
        // The action is fetched through getRetryAction on each click rather than captured at
        // construction.
        offlineView.getRetryAction().invoke();
    }
}
