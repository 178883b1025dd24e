/*
 * Bound function reference to a RegisterScannerViewModel's onTorchUpdated; each call sets a new
 * TorchUpdated event carrying the given state on scanEvents.
 */
package app.welrario.register.scan;

import app.core.livedata.LiveEventImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TorchUpdatedFunction extends FunctionReferenceImpl implements Function1 {
    public TorchUpdatedFunction(Object obj) {
        // Arity 1; the signature (Z)V names a method taking one boolean.
        super(1, obj, RegisterScannerViewModel.class, "onTorchUpdated", "onTorchUpdated(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for non-Boolean input.
        boolean isOn = (Boolean) obj;
        LiveEventImpl events = ((RegisterScannerViewModel) this.receiver).scanEvents;
        RegisterScannerViewModel.RegisterScanEvent.TorchUpdated event = new RegisterScannerViewModel.RegisterScanEvent.TorchUpdated(isOn);
        events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], event);
        return Unit.INSTANCE;
    }
}
