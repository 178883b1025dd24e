/*
 * Error callback for registering with a customer card. A message that may be null and a
 * RegistrationError2 arrive, and onResult receives the message, or config.defaultErrorMsg when it
 * is null, together with the unchanged error. invoke copies onResult and config into a new
 * instance, stores both arguments in L$0 and L$1, and runs invokeSuspend immediately, so the
 * callback completes within invoke.
 */
package app.register.usecase;

import app.info.util.LazyFactory;
import app.registration.model.RegistrationError2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fehlerfall
 *
 * @see [RegisterByCustomerCardUseCase]
 */

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.RegisterByCustomerCardUseCase$invoke$2", f = "RegisterByCustomerCardUseCase.kt", l = {}, m = "invokeSuspend")
public final class RegisterByCustomerCardLambda extends SuspendLambda implements Function3<String, RegistrationError2, Continuation<? super Unit>, Object> {
    // Supplies defaultErrorMsg, the only field read from it here.
    public final CustomerCardRegisterConfig config;
    public final Function2<String, RegistrationError2, Unit> onResult;
    public Object L$0;
    public Object L$1;

    public RegisterByCustomerCardLambda(Function2<? super String, ? super RegistrationError2, Unit> function2, CustomerCardRegisterConfig customerCardRegisterConfig, Continuation<? super RegisterByCustomerCardLambda> continuation) {
        super(3, (Continuation) continuation);
        this.onResult = (Function2<String, RegistrationError2, Unit>) function2;
        this.config = customerCardRegisterConfig;
    }

    @Override
    public Object invoke(String str, RegistrationError2 registrationError2, Continuation<? super Unit> continuation) {
        RegisterByCustomerCardLambda registerByCustomerCardLambda = new RegisterByCustomerCardLambda(this.onResult, this.config, (Continuation) continuation);
        registerByCustomerCardLambda.L$0 = str;
        registerByCustomerCardLambda.L$1 = registrationError2;
        Unit unit = Unit.INSTANCE;
        registerByCustomerCardLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        String str = (String) this.L$0;
        RegistrationError2 error = (RegistrationError2) this.L$1;
        Function2<String, RegistrationError2, Unit> function2 = this.onResult;
        // Example: (null, err) reaches onResult as (defaultErrorMsg, err); an empty string is not
        // null and passes through unchanged.
        if (str == null) {
            str = this.config.defaultErrorMsg;
        }
        // The error is forwarded exactly as received, including null.
        function2.invoke(str, error);
        return Unit.INSTANCE;
    }
}
