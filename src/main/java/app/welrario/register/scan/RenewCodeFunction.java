/*
 * Bound function reference to a RegisterScannerViewModel's onRenewActivationCode; invoking it sets
 * the ScanStarted singleton on that model's scanEvents.
 */
package app.welrario.register.scan;

import app.core.livedata.LiveEventImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenewCodeFunction extends FunctionReferenceImpl implements Function0 {
    public RenewCodeFunction(Object obj) {
        // Arity 0 and the JVM signature onRenewActivationCode()V describe the referenced method.
        super(0, obj, RegisterScannerViewModel.class, "onRenewActivationCode", "onRenewActivationCode()V", 0);
    }

    @Override
    public Object invoke() {
        // A receiver of another type throws ClassCastException here.
        LiveEventImpl events = ((RegisterScannerViewModel) this.receiver).scanEvents;
        RegisterScannerViewModel.RegisterScanEvent.ScanStarted event = RegisterScannerViewModel.RegisterScanEvent.ScanStarted.instance;
        events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], event);
        return Unit.INSTANCE;
    }
}
