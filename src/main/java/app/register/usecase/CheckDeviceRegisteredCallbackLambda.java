/*
 * Handles a successful device-list response when checking whether a device is registered. It scans
 * the list for a Device2 whose id equals the stored serial number and calls one of two callbacks
 * depending on the outcome. create copies the three captured values into a new instance and stores
 * the list in L$0. invoke then runs invokeSuspend with Unit straight away, so the check completes
 * without suspending.
 */
package app.register.usecase;

import java.util.Iterator;
import java.util.List;

import app.info.util.LazyFactory;
import app.log.Logger2;
import app.registration.model.Device2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kommunikationserfolg
 *
 * @see [CheckBackendDeviceRegisteredUseCase]
 */

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.CheckBackendDeviceRegisteredUseCase$invoke$3", f = "CheckBackendDeviceRegisteredUseCase.kt", l = {}, m = "invokeSuspend")
public final class CheckDeviceRegisteredCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> onNotRegistered;
    public final Function0<Unit> onRegistered;
    public final String serialNumber;
    // Holds the device list passed to create; invokeSuspend casts it to List.
    public Object L$0;

    public CheckDeviceRegisteredCallbackLambda(Function0<Unit> function0, Function0<Unit> function02, String str, Continuation<? super CheckDeviceRegisteredCallbackLambda> continuation) {
        super(2, (Continuation) continuation);
        this.onRegistered = function0;
        this.onNotRegistered = function02;
        this.serialNumber = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckDeviceRegisteredCallbackLambda checkDeviceRegisteredCallbackLambda = new CheckDeviceRegisteredCallbackLambda(this.onRegistered, this.onNotRegistered, this.serialNumber, (Continuation) continuation);
        checkDeviceRegisteredCallbackLambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) checkDeviceRegisteredCallbackLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke casts its first argument to List, so any other type fails here with
        // ClassCastException before any callback runs.
        CheckDeviceRegisteredCallbackLambda checkDeviceRegisteredCallbackLambda = (CheckDeviceRegisteredCallbackLambda) (Continuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkDeviceRegisteredCallbackLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        LazyFactory.throwOnFailure(obj);
        List devices = (List) this.L$0;
        // An empty list only logs a warning and processing continues; with no entries no id can
        // match, so the no-match callback runs.
        if (devices.isEmpty()) {
            Logger2.warning(Logger2.instance, "device list is empty - this will lead to registration being deleted", null, null, 6);
        }
        String str = this.serialNumber;
        Iterator it2 = devices.iterator();
        // Linear search for the first element whose id equals serialNumber, casting each element
        // to Device2. Intrinsics.areEqual treats two nulls as equal, so a null serial number
        // matches a device with a null id.
        while (true) {
            obj2 = null;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (Intrinsics.areEqual(((Device2) next).id, str)) {
                obj2 = next;
                break;
            }
        }
        Device2 hdmDevice = (Device2) obj2;
        // No match calls onRegistered and a match calls onNotRegistered. Example: serial "A1" with
        // devices [A2, A1] finds A1 and calls onNotRegistered.
        if (hdmDevice == null) {
            this.onRegistered.invoke();
        } else {
            this.onNotRegistered.invoke();
        }
        return Unit.INSTANCE;
    }
}
