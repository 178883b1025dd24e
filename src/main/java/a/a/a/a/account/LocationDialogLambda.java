package a.a.a.a.account;

import de.torvibex.paket.R;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import f0.b.a.e;

import g0.i.a.c.m.b;
import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds and shows the missing-location dialog: the location_activate button opens location
 * settings, the cancel button reports the stored error and dismisses.
 */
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
        b builder = new b(this.fragment.requireContext(), R.style.Theme_DHL_Material_Dialog);
        String string = this.fragment.getString(R.string.permission_location_missing);
        builder.a.f = string;

        builder.j(R.string.location_activate, new LocationSettingsClickListener(this.fragment));
        builder.i(R.string.cancel, new ErrorDismissListener(this.fragment, this.error));
        e dialog = builder.a();

        // Applied to the built dialog before show(); getDimension yields the spacing already
        // converted to pixels.
        p.A(dialog, this.fragment.requireContext().getResources().getDimension(R.dimen.button_spacing));
        dialog.show();
        return Unit.INSTANCE;
    }
}
