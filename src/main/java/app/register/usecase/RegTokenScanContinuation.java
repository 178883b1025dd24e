/*
 * Turns a caller's onScanned callback into a two-argument suspend lambda that receives a scanned
 * Device2. invoke obtains a new instance from create, which copies the callback and stores the
 * first argument in scanEvent, then runs invokeSuspend on it. That step gives the device to
 * onScanned and afterwards sends a DeviceActivationSuccessTracking event tagged
 * ScanVerificationLetter.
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
 * A RegisterByRegTokenUseCase continuation that forwards the scanned [Device]
 * to the given caller [onScanned] and then tracks the successful scan.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterByRegTokenUseCase$invoke$3", f = "RegisterByRegTokenUseCase.kt",
        l = {}, m = "invokeSuspend")
public final class RegTokenScanContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Spread parameters
    public Object scanEvent;

    public final Function1<Device2, Unit> onScanned;

    public RegTokenScanContinuation(final Function1<? super Device2, Unit> f, final Continuation<? super RegTokenScanContinuation> d) {
        // Arity 2 corresponds to the scan event and the continuation passed to invoke.
        super(2, (Continuation)d);
        this.onScanned = (Function1<Device2, Unit>)f;
    }

    @Override
    public final Continuation<Unit> create(final Object p1, final Continuation<?> p2) {
        final RegTokenScanContinuation regTokenScanContinuation = new RegTokenScanContinuation(this.onScanned, (Continuation)p2);
        // scanEvent is filled only here, so invokeSuspend depends on running on the instance
        // returned by create.
        regTokenScanContinuation.scanEvent = p1;
        return (Continuation<Unit>)(Continuation)regTokenScanContinuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RegTokenScanContinuation)(Object)create(o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        g0.i.e.u.p.z4(o);
        Device2 device = (Device2)this.scanEvent;
        // Because the callback runs first, no success event is tracked if onScanned throws.
        this.onScanned.invoke(device);
        DeviceActivationSuccessTracking tracking = new DeviceActivationSuccessTracking(g0.i.e.u.p.d4(DeviceActivationType.ScanVerificationLetter));
        tracking.send();
        return Unit.INSTANCE;
    }
}
