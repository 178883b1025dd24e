/*
 * Calls Params.onOrderNewActivationClick when the main button is clicked; render attaches it in
 * every state except FailedState, though busy states keep the button disabled.
 */
package app.register.order;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OrderNewActivationClickListener implements View.OnClickListener {
    public final OrderNewCodeScreen.Params params;

    @Override
    public final void onClick(View view) {
        OrderNewCodeScreen.Params params = this.params;
        Intrinsics.checkNotNullParameter(params, "$this_with");
        params.onOrderNewActivationClick.invoke();
    }

    public OrderNewActivationClickListener(OrderNewCodeScreen.Params params) {
        this.params = params;
    }
}
