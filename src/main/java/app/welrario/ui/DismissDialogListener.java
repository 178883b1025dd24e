/*
 * Dialog button handler that only dismisses the dialog; SettingsClickListener uses the shared
 * instance for its cancel button.
 */
package app.welrario.ui;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance serves every dialog.
     */
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        KProperty<Object>[] properties = CustomerCardModel.properties;
        dialogInterface.dismiss();
    }
}
