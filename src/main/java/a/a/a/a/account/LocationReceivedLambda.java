/*
 * One-argument callback that passes a received Location to the fragment's frontend SDK through
 * returnLocation.
 */
package a.a.a.a.account;

import android.location.Location;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationReceivedLambda extends Lambda<Unit> implements Function1<Location, Unit> {

    public final CustomerWebFragment fragment;

    public LocationReceivedLambda(CustomerWebFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Location it) {
        // The location goes through as it arrives, null included; nothing here checks or changes
        // it.
        fragment.getFrontendSdk().returnLocation(it);
        return Unit.INSTANCE;
    }
}
