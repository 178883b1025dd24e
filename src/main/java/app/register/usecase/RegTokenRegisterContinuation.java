/*
 * Adapts a caller's onResult callback into a three-argument suspend lambda that receives an error
 * text and a RegistrationError2. invoke builds a fresh instance with the same callback and
 * RegTokenRegisterConfig, stores the arguments in text and info, and runs invokeSuspend on it
 * straight away. That step substitutes the config's defaultErrorMsg for a null text and forwards
 * the message with the untouched error to onResult.
 */
package app.register.usecase;

import app.registration.model.RegistrationError2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A RegisterByRegTokenUseCase continuation that forwards the received error text,
 * or the configured default text if there is none, together with the error to [onResult].
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterByRegTokenUseCase$invoke$2", f = "RegisterByRegTokenUseCase.kt",
        l = {}, m = "invokeSuspend")
public final class RegTokenRegisterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Spread parameters
    public Object text;

    public Object info;

    public final Function2<String, RegistrationError2, Unit> onResult;
    // The config constructor rejects a null defaultErrorMsg, and setting bit 0x4 of its n
    // argument, for example n = 4, replaces the given text with the resource error string.
    public final RegTokenRegisterConfig errorConfig;

    public RegTokenRegisterContinuation(final Function2<? super String, ? super RegistrationError2, Unit> f, final RegTokenRegisterConfig config, final Continuation<? super RegTokenRegisterContinuation> d) {
        super(3, (Continuation)d);
        this.onResult = (Function2<String, RegistrationError2, Unit>)f;
        this.errorConfig = config;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final RegTokenRegisterContinuation regTokenRegisterContinuation = new RegTokenRegisterContinuation(this.onResult, this.errorConfig, (Continuation)o3);
        // A null o passes the String cast, which is the case that invokeSuspend falls back on.
        regTokenRegisterContinuation.text = (String)o;
        regTokenRegisterContinuation.info = (RegistrationError2)o2;
        return regTokenRegisterContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        g0.i.e.u.p.z4(o);
        final String s = (String)this.text;
        final RegistrationError2 registrationError = (RegistrationError2)this.info;
        final Function2 onResult = this.onResult;
        String defaultErrorMsg = s;
        // A text of "Invalid token" goes through as it is, and only null is replaced, so an empty
        // string also reaches onResult unchanged.
        if (s == null) {
            defaultErrorMsg = this.errorConfig.defaultErrorMsg;
        }
        onResult.invoke(defaultErrorMsg, registrationError);
        return Unit.INSTANCE;
    }
}
