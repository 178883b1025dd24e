/*
 * Suspend lambda that closes the login web view through the use case's ShowLogin and then reports
 * the user info and error to its onLoginResult callback. UserLoginUseCaseImpl.finishLogin builds
 * it with a null continuation and hands it to E2 with the main dispatcher. create and invoke each
 * build a new instance carrying the same four values, and invokeSuspend runs both steps in order
 * with no suspension point.
 */
package app.login;

import android.webkit.WebView;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.usecase.UserLoginUseCaseImpl$finishLogin$1", f = "UserLoginUseCase.kt", l = {}, m = "invokeSuspend")
public final class FinishLoginTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserLoginUseCaseImpl useCase;
    public final WebView webView;
    public final UserInfo userInfo;
    public final EAuthError error;

    public FinishLoginTask(UserLoginUseCaseImpl useCase, WebView webView, UserInfo userInfo, EAuthError error, Continuation<? super FinishLoginTask> continuation) {
        super(2, (Continuation) continuation);
        this.useCase = useCase;
        this.webView = webView;
        this.userInfo = userInfo;
        this.error = error;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FinishLoginTask(useCase, webView, userInfo, error, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new instance bound to the given continuation and runs its body directly, with
        // Unit as the resume value.
        return new FinishLoginTask(useCase, webView, userInfo, error, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        // Closing comes first, so by the time onLoginResult sees the result the login view is
        // already finished.
        useCase.showLogin.finish(webView);
        useCase.onLoginResult.invoke(userInfo, error);
        return Unit.INSTANCE;
    }
}
