/*
 * Runs the onBack callback of its InitialParams when the toolbar navigation icon is clicked; init
 * sets it, so the toolbar and the dialog's cancel helper share one back action.
 */
package app.register.order;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final OrderNewCodeScreen.InitialParams dialogParams;

    @Override
    public final void onClick(View view) {
        OrderNewCodeScreen.InitialParams dialogParams = this.dialogParams;
        Intrinsics.checkNotNullParameter(dialogParams, "$this_with");
        dialogParams.onBack.invoke();
    }

    public BackClickListener(OrderNewCodeScreen.InitialParams dialogParams) {
        this.dialogParams = dialogParams;
    }
}
