/*
 * Success callback for fetching an auth token, which checks the returned AuthToken2 and routes it
 * to one of two callbacks. A blank token string sends the config's defaultErrorMessage to onToken;
 * any other token sends the whole AuthToken2 to onError. create copies the three captured values
 * and stores the result in L$0. invoke casts its first argument to AuthToken2 and runs
 * invokeSuspend immediately.
 */
package app.register.usecase;

import app.info.util.LazyFactory;
import app.registration.model.AuthToken2;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kommunikationserfolg
 *
 * @see [FetchAuthTokenUseCase]
 */

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.FetchAuthTokenUseCase$invoke$3", f = "FetchAuthTokenUseCase.kt", l = {}, m = "invokeSuspend")
public final class FetchAuthTokenResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FetchAuthTokenConfig config;
    // Receives the full AuthToken2 whenever its token string is not blank.
    public final Function1<AuthToken2, Unit> onError;
    public final Function1<String, Unit> onToken;
    public Object L$0;

    public FetchAuthTokenResultLambda(Function1<? super String, Unit> function1, FetchAuthTokenConfig fetchAuthTokenConfig, Function1<? super AuthToken2, Unit> function12, Continuation<? super FetchAuthTokenResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.onToken = (Function1<String, Unit>) function1;
        this.config = fetchAuthTokenConfig;
        this.onError = (Function1<AuthToken2, Unit>) function12;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchAuthTokenResultLambda fetchAuthTokenResultLambda = new FetchAuthTokenResultLambda(this.onToken, this.config, this.onError, (Continuation) continuation);
        fetchAuthTokenResultLambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) fetchAuthTokenResultLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast means a first argument that is not an AuthToken2 fails with ClassCastException
        // before any callback runs.
        FetchAuthTokenResultLambda fetchAuthTokenResultLambda = (FetchAuthTokenResultLambda) (Continuation) create((AuthToken2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchAuthTokenResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        AuthToken2 result = (AuthToken2) this.L$0;
        // StringsKt.isBlank is true for an empty string and for whitespace only, so "" and "  "
        // both take the default-message branch, while "abc" reaches onError with the full object.
        if (StringsKt.isBlank(result.authToken)) {
            this.onToken.invoke(this.config.defaultErrorMessage);
        } else {
            this.onError.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
