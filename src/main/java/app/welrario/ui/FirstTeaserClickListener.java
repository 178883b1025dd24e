/*
 * Click handler that runs the WaitingForActivationModel's onCheckActivation callback on each tap;
 * the model is fixed at construction.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTeaserClickListener implements View.OnClickListener {
    public final WaitingForActivationModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WaitingForActivationModel waitingForActivationModel = this.model;
        Intrinsics.checkNotNullParameter(waitingForActivationModel, "this$0");
        // onCheckActivation is invoked without a null check, so the model must supply it.
        waitingForActivationModel.onCheckActivation.invoke();
    }

    public FirstTeaserClickListener(WaitingForActivationModel model) {
        this.model = model;
    }
}
