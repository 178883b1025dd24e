/*
 * Error callback for fetching an auth token. It passes the received message to onToken, or the
 * config's defaultErrorMessage when the message is null. invoke copies onToken and config into a
 * new instance, stores the message in L$0 and runs invokeSuspend straight away.
 */
package app.register.usecase;

import app.info.util.LazyFactory;
import app.registration.model.RegistrationError2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kommunikationsfehler
 *
 * @see [FetchAuthTokenUseCase]
 */

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.FetchAuthTokenUseCase$invoke$2", f = "FetchAuthTokenUseCase.kt", l = {}, m = "invokeSuspend")
public final class FetchAuthTokenLambda extends SuspendLambda implements Function3<String, RegistrationError2, Continuation<? super Unit>, Object> {
    public final FetchAuthTokenConfig config;
    // Receives the resulting string; in this class it is always error text, either the received
    // message or the default.
    public final Function1<String, Unit> onToken;
    public Object L$0;

    public FetchAuthTokenLambda(Function1<? super String, Unit> function1, FetchAuthTokenConfig fetchAuthTokenConfig, Continuation<? super FetchAuthTokenLambda> continuation) {
        super(3, (Continuation<Object>) continuation);
        this.onToken = (Function1<String, Unit>) function1;
        this.config = fetchAuthTokenConfig;
    }

    @Override
    public Object invoke(String str, RegistrationError2 registrationError2, Continuation<? super Unit> continuation) {
        FetchAuthTokenLambda fetchAuthTokenLambda = new FetchAuthTokenLambda(this.onToken, this.config, (Continuation) continuation);
        fetchAuthTokenLambda.L$0 = str;
        Unit unit = Unit.INSTANCE;
        fetchAuthTokenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        String str = (String) this.L$0;
        // Example: a null message delivers config.defaultErrorMessage to onToken; a non-null one
        // is delivered unchanged, even an empty string.
        FetchAuthTokenLambda.this.onToken.invoke(str == null ? FetchAuthTokenLambda.this.config.defaultErrorMessage : str);
        return Unit.INSTANCE;
    }
}
