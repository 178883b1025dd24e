/*
 * Opens the customer card settings dialog when the settings icon is tapped, offering remove,
 * refresh and cancel. Each tap builds and shows a new dialog; its remove and refresh buttons get
 * new listeners that hold this listener's CustomerCardModel.
 */
package app.welrario.ui;

import android.view.View;


import de.zaldelor.dhlpaket.welrario.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final CustomerCardModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCardModel customerCardModel = this.model;
        Intrinsics.checkNotNullParameter(customerCardModel, "this$0");
        // The dialog is built with a dialog theme, from the context of the tapped view.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(view.getContext(), de.zaldelor.dhlpaket.base.R.style.Theme_DHL_Material_Dialog);
        builder.setMessage(R.string.welrario_do_you_want_to_refresh_the_customer_card);
        // Remove is the negative button and refresh the positive one; both listeners dismiss the
        // dialog after running their callback.
        builder.setNegativeButton(R.string.welrario_remove, new RemoveDialogListener(customerCardModel));
        builder.setPositiveButton(R.string.welrario_refresh, new RefreshDialogListener(customerCardModel));
        int cancelText = R.string.welrario_cancel;
        // Cancel reuses the shared listener, which only dismisses the dialog.
        DismissDialogListener dismissDialogListener = DismissDialogListener.instance;
        builder.setNeutralButton(cancelText, dismissDialogListener);
        builder.create().show();
    }

    public SettingsClickListener(CustomerCardModel model) {
        this.model = model;
    }
}
