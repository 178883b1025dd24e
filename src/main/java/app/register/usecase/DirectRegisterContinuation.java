/*
 * Wraps a caller's onResult callback as a three-argument suspend lambda that is fed an error text
 * and a RegistrationError2. invoke copies onResult and errorConfig into a new instance, stores
 * both arguments in text and info, and runs invokeSuspend on it right away. invokeSuspend swaps a
 * null text for errorConfig.defaultErrorMessage, passes the message and the error to onResult, and
 * returns Unit without suspending.
 */
package app.register.usecase;

import app.registration.model.RegistrationError2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A RegisterDirectUseCase continuation that forwards the received error text,
 * or the configured default text if there is none, together with the error to [onResult].
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterDirectUseCase$invoke$2", f = "RegisterDirectUseCase.kt",
        l = {}, m = "invokeSuspend")
public final class DirectRegisterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Spread parameters
    public Object text;

    public Object info;

    public final Function2<String, RegistrationError2, Unit> onResult;
    public final BeginRegistrationErrorConfig errorConfig;

    public DirectRegisterContinuation(final Function2<? super String, ? super RegistrationError2, Unit> f, final BeginRegistrationErrorConfig errorConfig, final Continuation<? super DirectRegisterContinuation> d) {
        super(3, (Continuation)d);
        this.onResult = (Function2<String, RegistrationError2, Unit>)f;
        this.errorConfig = errorConfig;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final DirectRegisterContinuation directRegisterContinuation = new DirectRegisterContinuation(this.onResult, this.errorConfig, (Continuation)o3);
        // A null o passes this String cast unchanged, and that is the case the fallback in
        // invokeSuspend handles.
        directRegisterContinuation.text = (String)o;
        directRegisterContinuation.info = (RegistrationError2)o2;
        return directRegisterContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        g0.i.e.u.p.z4(o);
        final String s = (String)this.text;
        final RegistrationError2 registrationError = (RegistrationError2)this.info;
        final Function2 onResult = this.onResult;
        String errorMessage = s;
        // Only null triggers the fallback. A text of "Timeout" yields onResult("Timeout", error),
        // while an empty string is passed on as it is.
        if (s == null) {
            errorMessage = this.errorConfig.defaultErrorMessage;
        }
        // The error object is forwarded exactly as cast, so a null info also reaches onResult.
        onResult.invoke(errorMessage, registrationError);
        return Unit.INSTANCE;
    }
}
