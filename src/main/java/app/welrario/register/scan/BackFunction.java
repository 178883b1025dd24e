package app.welrario.register.scan;

import app.core.livedata.LiveEventImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to RegisterScannerViewModel.onBack. Each call posts the Back singleton to that
 * model's events. The receiver must be a RegisterScannerViewModel, or the cast throws.
 */
public final class BackFunction extends FunctionReferenceImpl implements Function0 {
    public BackFunction(Object obj) {
        super(0, obj, RegisterScannerViewModel.class, "onBack", "onBack()V", 0);
    }

    @Override
    public Object invoke() {
        LiveEventImpl events = ((RegisterScannerViewModel) this.receiver).scanEvents;
        RegisterScannerViewModel.RegisterScanEvent.ScanCancelled event = RegisterScannerViewModel.RegisterScanEvent.ScanCancelled.instance;
        events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], event);
        return Unit.INSTANCE;
    }
}
