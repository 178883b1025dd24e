/*
 * Builds and shows the dialog saying that location access is missing. The positive button opens
 * system location settings through LocationSettingsClickListener, and the negative one goes to
 * ErrorReportClickListener. Both report the same error message to the presenter.
 * LocationUnavailableAction creates this action with a fixed message.
 */
package app.web;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final WebPageFragment $fragment;
    public final String $errorMessage;

    public LocationDialogAction(WebPageFragment $outer, String errorMessage) {
        super(0);
        this.$fragment = $outer;
        this.$errorMessage = errorMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // requireContext throws when the fragment is detached, so this must run while the fragment
        // is attached.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.$fragment.requireContext(), R.style.Theme_DHL_Material_Dialog);
        String string = this.$fragment.getString(R.string.permission_location_missing);
        builder.setMessage(string);
        WebPageFragment webPageFragment = this.$fragment;
        builder.setPositiveButton(R.string.location_activate, new LocationSettingsClickListener(webPageFragment, this.$errorMessage));
        builder.setNegativeButton(R.string.cancel, new ErrorReportClickListener(this.$fragment, this.$errorMessage));
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild…                .create()");
        // After create and before show, the dialog goes to g0.i.e.u.p.A with the button_spacing
        // dimension, which getDimension returns in pixels.
        g0.i.e.u.p.A(create, this.$fragment.requireContext().getResources().getDimension(R.dimen.button_spacing));
        create.show();
        return Unit.INSTANCE;
    }
}
