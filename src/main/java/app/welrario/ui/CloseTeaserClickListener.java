/*
 * Click handler for the teaser's close button: each tap runs the PickupCodeTeaserModel's onClose
 * callback and does nothing else.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseTeaserClickListener implements View.OnClickListener {
    public final PickupCodeTeaserModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickupCodeTeaserModel pickupCodeTeaserModel = this.model;
        // Throws if the listener was built with a null model, before the callback is reached.
        Intrinsics.checkNotNullParameter(pickupCodeTeaserModel, "this$0");
        pickupCodeTeaserModel.onClose.invoke();
    }

    public CloseTeaserClickListener(PickupCodeTeaserModel model) {
        this.model = model;
    }
}
