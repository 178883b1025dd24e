/*
 * Zero-argument function that hands the fragment and a LocationDialogLambda to p.q2.
 */
package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationFallbackLambda extends Lambda<Unit> implements Function0<Unit> {

    public final CustomerWebFragment fragment;

    public LocationFallbackLambda(CustomerWebFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        CustomerWebFragment fragment = this.fragment;
        // This fixed text is the error that ErrorDismissListener reports to the frontend SDK if
        // the user presses cancel in that dialog.
        p.q2(fragment, new LocationDialogLambda(fragment, "location not available"));
        return Unit.INSTANCE;
    }
}
