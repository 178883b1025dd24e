/*
 * Positive-button handler of the missing-location dialog: it opens the system location settings
 * screen and reports the stored error message to the presenter.
 */
package app.web;

import android.content.DialogInterface;
import android.content.Intent;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import kotlin.jvm.internal.Intrinsics;


public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final WebPageFragment this$0;
    public final String $error;

    public LocationSettingsClickListener(WebPageFragment $receiver, String error) {
        this.this$0 = $receiver;
        this.$error = error;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int it) {
        WebPageFragment webPageFragment = this.this$0;
        String $error = this.$error;
        Intrinsics.checkNotNullParameter(webPageFragment, "this$0");
        Intrinsics.checkNotNullParameter($error, "$error");
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        // Request code 1237 comes back to the fragment's onActivityResult when the user returns
        // from the settings screen.
        webPageFragment.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1237);
        // The error is reported right after the settings screen is launched, without waiting for
        // that result.
        webPageFragment.getPresenter().throwLocationError($error);
    }
}
