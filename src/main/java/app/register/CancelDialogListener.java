/*
 * Shared, stateless click handler: any button press cancels its dialog rather than dismissing it,
 * so the dialog's cancel listener, if set, still fires.
 */
package app.register;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment;

import kotlin.reflect.KProperty;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    public CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
