/*
 * Click listener that closes the alert dialog it was built with; the clicked view is ignored.
 */
package app.ui.alert;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import de.zaldelor.dhlpaket.alert.AlertFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertFragment alertFragment;
    public DismissClickListener(AlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment alertFragment = this.alertFragment;
        AlertFragment.Companion companion = AlertFragment.Companion;
        // A listener created with a null fragment throws NullPointerException here, so dismiss is
        // never called on null.
        Intrinsics.checkNotNullParameter(alertFragment, "this$0");
        alertFragment.dismiss();
    }
}
