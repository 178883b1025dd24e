/*
 * Stateless cancel handler shared through INSTANCE: when a dialog is cancelled it only dismisses
 * that dialog and does nothing else.
 */
package app.register;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment;

import kotlin.reflect.KProperty;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public static final DismissOnCancelListener INSTANCE = new DismissOnCancelListener();

    public DismissOnCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
