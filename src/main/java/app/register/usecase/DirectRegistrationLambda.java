/*
 * Success callback of direct registration. It hands the registered Device2 to onResult and then
 * sends a success tracking event tagged with the Direct activation type. create copies onResult
 * into a fresh instance and stores the device in element. invoke casts its first argument to
 * Device2, builds that instance and runs invokeSuspend at once.
 */
package app.register.usecase;

import app.registration.model.Device2;
import app.tracking.DeviceActivationSuccessTracking;
import app.tracking.DeviceActivationType;

import app.info.util.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Erfolgsfall
 *
 * @see [RegisterDirectUseCase]
 */

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterDirectUseCase$invoke$3", f = "RegisterDirectUseCase.kt", l = {}, m = "invokeSuspend")
public final class DirectRegistrationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Device2 given to create, read back in invokeSuspend.
    public Object element;
    public final Function1<Device2, Unit> onResult;

    public DirectRegistrationLambda(Function1<? super Device2, Unit> function1, Continuation<? super DirectRegistrationLambda> continuation) {
        super(2, (Continuation) continuation);
        this.onResult = (Function1<Device2, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DirectRegistrationLambda directRegistrationLambda = new DirectRegistrationLambda(this.onResult, (Continuation) continuation);
        directRegistrationLambda.element = obj;
        return (Continuation<Unit>) (Continuation) directRegistrationLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Device2 deviceRegResult2 = (Device2) obj;
        DirectRegistrationLambda directRegistrationLambda = (DirectRegistrationLambda) (Continuation) create(deviceRegResult2, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        directRegistrationLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        Device2 deviceRegResult = (Device2) this.element;
        // onResult runs before the tracking call, so if onResult throws, the tracking event is not
        // sent.
        DirectRegistrationLambda.this.onResult.invoke(deviceRegResult);
        // A new DeviceActivationSuccessTracking is built on every successful callback from
        // LazyFactory.singletonOf(DeviceActivationType.Direct), and then sent.
        new DeviceActivationSuccessTracking(LazyFactory.singletonOf(DeviceActivationType.Direct)).send();
        return Unit.INSTANCE;
    }
}
