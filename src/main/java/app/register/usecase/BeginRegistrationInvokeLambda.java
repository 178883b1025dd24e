/*
 * Suspend callback for the error path of beginning a registration. It receives an optional message
 * and a RegistrationError2, puts the use case's default message in place of a null message, and
 * forwards both to onResult. invoke builds a fresh instance for each call, stores the two
 * arguments in L$0 and L$1, and runs invokeSuspend at once, so the callback finishes inside invoke
 * without suspending.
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

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.BeginRegistrationUseCase$invoke$2", f = "BeginRegistrationUseCase.kt", l = {}, m = "invokeSuspend")
public final class BeginRegistrationInvokeLambda extends SuspendLambda implements Function3<String, RegistrationError2, Continuation<? super Unit>, Object> {
    public final Function2<String, RegistrationError2, Unit> onResult;
    public final BeginRegistrationUseCase useCase;
    public Object L$0;
    public Object L$1;

    public BeginRegistrationInvokeLambda(Function2<? super String, ? super RegistrationError2, Unit> function2, BeginRegistrationUseCase beginRegistrationUseCase, Continuation<? super BeginRegistrationInvokeLambda> continuation) {
        super(3, (Continuation) continuation);
        this.onResult = (Function2<String, RegistrationError2, Unit>) function2;
        this.useCase = beginRegistrationUseCase;
    }

    @Override
    public Object invoke(String str, RegistrationError2 registrationError2, Continuation<? super Unit> continuation) {
        // A new instance per call keeps separate invocations from sharing the L$ slots.
        BeginRegistrationInvokeLambda beginRegistrationInvokeLambda = new BeginRegistrationInvokeLambda(this.onResult, this.useCase, (Continuation) continuation);
        beginRegistrationInvokeLambda.L$0 = str;
        beginRegistrationInvokeLambda.L$1 = registrationError2;
        Unit unit = Unit.INSTANCE;
        beginRegistrationInvokeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        String str = (String) this.L$0;
        RegistrationError2 error = (RegistrationError2) this.L$1;
        // A null message becomes getDefaultErrorMsg(); the error is passed on unchanged, even when
        // it is null. Example: (null, err) reaches onResult as (default, err).
        onResult.invoke(str == null ? this.useCase.getDefaultErrorMsg() : str, error);
        return Unit.INSTANCE;
    }
}
