/*
 * Zero-argument function that builds and shows a Material alert saying location permission is
 * missing. The positive button opens the system location settings through
 * LocationSettingsClickListener. The negative button passes the stored error to
 * ErrorDismissListener, which reports it and dismisses the dialog.
 */
package a.a.a.a.account;

import de.torvibex.paket.R;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationDialogLambda extends Lambda<Unit> implements Function0<Unit> {

    public final CustomerWebFragment fragment;
    public final String error;

    public LocationDialogLambda(CustomerWebFragment fragment, String error) {
        super(0);
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public Unit invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run only while it is attached.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.requireContext(), R.style.Theme_DHL_Material_Dialog);
        String string = this.fragment.getString(R.string.permission_location_missing);
        builder.setMessage(string);

        builder.setPositiveButton(R.string.location_activate, new LocationSettingsClickListener(this.fragment));
        builder.setNegativeButton(R.string.cancel, new ErrorDismissListener(this.fragment, this.error));
        AlertDialog dialog = builder.create();

        // getDimension returns button_spacing in pixels as a float; the dialog goes to p.A after
        // create and before show.
        p.A(dialog, this.fragment.requireContext().getResources().getDimension(R.dimen.button_spacing));
        dialog.show();
        return Unit.INSTANCE;
    }
}
