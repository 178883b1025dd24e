/*
 * Wraps a caller's onScanned callback as a two-argument suspend lambda that delivers a scanned
 * Device2. invoke calls create, which copies the callback into a new instance and stores the first
 * argument in scanEvent, then runs invokeSuspend on that new instance. invokeSuspend passes the
 * device to onScanned, then sends a DeviceActivationSuccessTracking event tagged ScanOtherDevice,
 * and returns Unit.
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
 * A RegisterByPeerDeviceUseCase continuation that forwards the scanned [Device]
 * to the given caller [onScanned] and then tracks the successful scan.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterByPeerDeviceUseCase$invoke$3", f = "RegisterByPeerDeviceUseCase.kt",
        l = {}, m = "invokeSuspend")
public final class PeerDeviceScanContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Spread parameters
    public Object scanEvent;

    public final Function1<Device2, Unit> onScanned;

    public PeerDeviceScanContinuation(final Function1<? super Device2, Unit> f, final Continuation<? super PeerDeviceScanContinuation> d) {
        // Arity 2 matches the scan event plus the continuation that invoke receives.
        super(2, (Continuation)d);
        this.onScanned = (Function1<Device2, Unit>)f;
    }

    @Override
    public final Continuation<Unit> create(final Object p1, final Continuation<?> p2) {
        final PeerDeviceScanContinuation peerDeviceScanContinuation = new PeerDeviceScanContinuation(this.onScanned, (Continuation)p2);
        // Only the instance returned here carries scanEvent, so the template instance holding just
        // the callback is never run directly.
        peerDeviceScanContinuation.scanEvent = p1;
        return (Continuation<Unit>)(Continuation)peerDeviceScanContinuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PeerDeviceScanContinuation)(Object)create(o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        g0.i.e.u.p.z4(o);
        Device2 device = (Device2)this.scanEvent;
        this.onScanned.invoke(device);
        // Tracking comes after the callback, so an exception from onScanned skips the success
        // event.
        DeviceActivationSuccessTracking tracking = new DeviceActivationSuccessTracking(g0.i.e.u.p.d4(DeviceActivationType.ScanOtherDevice));
        tracking.send();
        return Unit.INSTANCE;
    }
}
