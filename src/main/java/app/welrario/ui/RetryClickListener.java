/*
 * Forwards a tap to the ServiceNotWorkingEpoxyModel's onRetry; that model's onBind attaches this
 * listener to its retry button.
 */
package app.welrario.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// RetryClickListener: triggers the service-not-working retry action when clicked.
public final class RetryClickListener implements View.OnClickListener {
    public final ServiceNotWorkingEpoxyModel owner;

    public RetryClickListener(ServiceNotWorkingEpoxyModel serviceNotWorkingEpoxyModel) {
        this.owner = serviceNotWorkingEpoxyModel;
    }

    @Override
    public final void onClick(View view) {
        ServiceNotWorkingEpoxyModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // No null test is needed here, because the model's constructor rejects a null onRetry.
        this$0.onRetry.invoke();
    }
}
