/*
 * Dialog button handler that opens the system location settings screen from the fragment.
 */
package a.a.a.a.account;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final CustomerWebFragment fragment;

    public LocationSettingsClickListener(CustomerWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = this.fragment;
        // The screen is started for a result with request code 1337, so its result returns to the
        // fragment under that code. The dialog is not dismissed here.
        fragment.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1337);
    }
}
