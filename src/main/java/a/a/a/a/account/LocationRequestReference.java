package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;

import k0.a0.b.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound reference to onRequestLocation; the receiver must be a CustomerWebFragment, and invoking
 * calls its requestLocation directly.
 */
public final class LocationRequestReference extends i implements Function0<Unit> {
    public LocationRequestReference(Object onRequestLocation) {
        super(0, onRequestLocation, CustomerWebFragment.class, "onRequestLocation", "onRequestLocation()V", 0);
    }

    @Override
    public Unit invoke() {
        CustomerWebFragment fragment = (CustomerWebFragment) this.receiver;
        int initialValue = CustomerWebFragment.initialValue;
        fragment.requestLocation();
        return Unit.INSTANCE;
    }
}
