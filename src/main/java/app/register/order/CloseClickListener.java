/*
 * Invokes Params.onCloseClick on click; render attaches it to the main button only in FailedState,
 * in place of the order listener.
 */
package app.register.order;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final OrderNewCodeScreen.Params params;

    @Override
    public final void onClick(View view) {
        OrderNewCodeScreen.Params params = this.params;
        Intrinsics.checkNotNullParameter(params, "$params");
        params.onCloseClick.invoke();
    }

    public CloseClickListener(OrderNewCodeScreen.Params params) {
        this.params = params;
    }
}
