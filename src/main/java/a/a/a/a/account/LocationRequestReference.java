/*
 * Zero-argument function that makes a CustomerWebFragment request the location each time it is
 * invoked.
 */
package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationRequestReference extends Lambda<Unit> implements Function0<Unit> {
    public final Object receiver;
    public LocationRequestReference(Object onRequestLocation) {
        super(0);
        this.receiver = onRequestLocation;
    }

    @Override
    public Unit invoke() {
        // The receiver is stored as Object, so a receiver of any other type fails only here, with
        // a ClassCastException.
        CustomerWebFragment fragment = (CustomerWebFragment) this.receiver;
        fragment.requestLocation();
        return Unit.INSTANCE;
    }
}
