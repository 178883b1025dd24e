/*
 * Click handler that invokes the retry function given at construction on every click.
 */
package app.web;

import android.view.View;

import de.zaldelor.dhlpaket.base.web.OfflineView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {
    public final Function0 $onRetry;

    public RetryClickListener(Function0 function0) {
        this.$onRetry = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Function0 function0 = this.$onRetry;
        int i = OfflineView.NO_STYLE;
        // A null function is not rejected at construction; it throws here on the first click.
        Intrinsics.checkNotNullParameter(function0, "$onRetry");
        function0.invoke();
    }
}
