/*
 * Error callback for the device-registration check. Given a message that may be null and a
 * RegistrationError2, it forwards the message, or the config's default when the message is null,
 * together with the error to onResult. invoke copies the captured onResult and config into a new
 * instance, stores both arguments in L$0 and L$1, and runs invokeSuspend directly, so the callback
 * fires within invoke.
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

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.CheckBackendDeviceRegisteredUseCase$invoke$2", f = "CheckBackendDeviceRegisteredUseCase.kt", l = {}, m = "invokeSuspend")
public final class CheckDeviceRegisteredLambda extends SuspendLambda implements Function3<String, RegistrationError2, Continuation<? super Unit>, Object> {
    // Supplies defaultErrorMessage; invoke passes the same instance on to every copy it makes.
    public final CheckDeviceRegisteredErrorConfig config;
    public final Function2<String, RegistrationError2, Unit> onResult;
    public Object L$0;
    public Object L$1;

    public CheckDeviceRegisteredLambda(Function2<? super String, ? super RegistrationError2, Unit> function2, CheckDeviceRegisteredErrorConfig checkDeviceRegisteredErrorConfig, Continuation<? super CheckDeviceRegisteredLambda> continuation) {
        super(3, (Continuation) continuation);
        this.onResult = (Function2<String, RegistrationError2, Unit>) function2;
        this.config = checkDeviceRegisteredErrorConfig;
    }

    @Override
    public Object invoke(String str, RegistrationError2 registrationError2, Continuation<? super Unit> continuation) {
        // Each call gets its own instance, so stored arguments do not carry over between calls.
        CheckDeviceRegisteredLambda checkDeviceRegisteredLambda = new CheckDeviceRegisteredLambda(this.onResult, this.config, (Continuation) continuation);
        checkDeviceRegisteredLambda.L$0 = str;
        checkDeviceRegisteredLambda.L$1 = registrationError2;
        Unit unit = Unit.INSTANCE;
        checkDeviceRegisteredLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        String str = (String) this.L$0;
        RegistrationError2 registrationError = (RegistrationError2) this.L$1;
        Function2<String, RegistrationError2, Unit> function2 = this.onResult;
        // Example: (null, err) becomes onResult(defaultErrorMessage, err); ("Timeout", err) passes
        // "Timeout" through unchanged.
        if (str == null) {
            str = this.config.defaultErrorMessage;
        }
        function2.invoke(str, registrationError);
        return Unit.INSTANCE;
    }
}
