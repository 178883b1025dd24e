/*
 * Turns a caller's onScanned callback into a two-argument suspend lambda that receives a scanned
 * Device2. invoke builds a fresh instance through create, which carries the callback over and
 * stores the first argument in scanEvent. It then runs invokeSuspend on that copy at once.
 * invokeSuspend hands the device to onScanned and only afterwards sends a
 * DeviceActivationSuccessTracking event tagged ScanCustCard.
 */
package app.register.usecase;

import app.registration.model.Device2;
import app.tracking.DeviceActivationType;
import app.tracking.DeviceActivationSuccessTracking;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A RegisterByCustomerCardUseCase continuation that forwards the scanned {@link Device}
 * to the given caller [onScanned] and then tracks the successful scan.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterByCustomerCardUseCase$invoke$3", f = "RegisterByCustomerCardUseCase.kt",
        l = {}, m = "invokeSuspend")
public final class CustomerCardScanContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Spread parameters
    public Object scanEvent;

    public final Function1<Device2, Unit> onScanned;

    public CustomerCardScanContinuation(final Function1<? super Device2, Unit> f, final Continuation<? super CustomerCardScanContinuation> d) {
        // Arity 2 matches the two arguments invoke receives: the scan event and the continuation.
        super(2, (Continuation)d);
        this.onScanned = (Function1<Device2, Unit>)f;
    }

    @Override
    public final Continuation<Unit> create(final Object p1, final Continuation<?> p2) {
        final CustomerCardScanContinuation customerCardScanContinuation = new CustomerCardScanContinuation(this.onScanned, (Continuation)p2);
        // scanEvent is set only here, so invokeSuspend must run on the instance create returns,
        // not on the one that holds just the callback.
        customerCardScanContinuation.scanEvent = p1;
        return (Continuation<Unit>)(Continuation)customerCardScanContinuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CustomerCardScanContinuation)(Object)create(o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        g0.i.e.u.p.z4(o);
        Device2 device = (Device2)this.scanEvent;
        // The callback runs before tracking, so if it throws, no success event is sent.
        this.onScanned.invoke(device);
        DeviceActivationSuccessTracking tracking = new DeviceActivationSuccessTracking(g0.i.e.u.p.d4(DeviceActivationType.ScanCustCard));
        tracking.send();
        return Unit.INSTANCE;
    }
}
