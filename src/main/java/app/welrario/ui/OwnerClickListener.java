/*
 * Turns a tap into a state update for the CustomerCardModel: each tap builds a fresh
 * CustomerCardViewState with both flags true and hands it to onStateChange.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// OwnerClickListener: invokes the owner's onStateChange callback, if set, with a state of (true, true).
public final class OwnerClickListener implements View.OnClickListener {
    public final CustomerCardModel owner;

    public OwnerClickListener(CustomerCardModel customerCardModel) {
        this.owner = customerCardModel;
    }

    @Override
    public final void onClick(View view) {
        CustomerCardModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1<CustomerCardViewState, Unit> function1 = this$0.onStateChange;
        // onStateChange may be null; the tap is then ignored and no state object is built.
        if (function1 != null) {
            function1.invoke(new CustomerCardViewState(true, true));
        }
    }
}
