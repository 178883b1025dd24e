/*
 * Handles the expand/collapse icon of the large customer card scene by reporting a new state to
 * the model's onStateChange callback.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandClickListener implements View.OnClickListener {
    public final CustomerCardModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCardModel customerCardModel = this.model;
        Intrinsics.checkNotNullParameter(customerCardModel, "this$0");
        Function1<CustomerCardViewState, Unit> onStateChange = customerCardModel.onStateChange;
        if (onStateChange != null) {
            // Always requests expanded=false with expandChanged=true, which onBind turns into an
            // animated move to the small scene. When onStateChange is null, the tap does nothing.
            onStateChange.invoke(new CustomerCardViewState(false, true));
        }
    }

    public ExpandClickListener(CustomerCardModel model) {
        this.model = model;
    }
}
