/*
 * Dialog button handler that reports a stored error string to the fragment's frontend SDK through
 * throwLocationError and then dismisses the dialog.
 */
package a.a.a.a.account;

import android.content.DialogInterface;


import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

public final class ErrorDismissListener implements DialogInterface.OnClickListener {

    public final CustomerWebFragment fragment;
    public final String error;

    public ErrorDismissListener(CustomerWebFragment fragment, String error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CustomerWebFragment fragment = this.fragment;
        String error = this.error;
        // The report comes before the dismiss. Because the which argument is ignored, every button
        // wired to this listener reports the same error.
        fragment.getFrontendSdk().throwLocationError(error);
        dialog.dismiss();
    }
}
