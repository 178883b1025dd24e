/*
 * Suspend lambda that removes the "Refresh" JavaScript interface from the thunk's web view.
 * RefreshResultCallback hands a new one to E2 with the main dispatcher after every refresh result.
 * create and invoke each build a new instance around the same thunk, and invokeSuspend has no
 * suspension point.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.usecase.GetUserInfoUseCase$run$1$1", f = "GetUserInfoUseCase.kt", l = {}, m = "invokeSuspend")
public final class RefreshInterfaceRemover extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginRefreshThunk thunk;

    public RefreshInterfaceRemover(LoginRefreshThunk thunk, Continuation<? super RefreshInterfaceRemover> continuation) {
        super(2, (Continuation) continuation);
        this.thunk = thunk;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RefreshInterfaceRemover(this.thunk, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new RefreshInterfaceRemover(this.thunk, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        // WebView methods belong on the thread the view was created on, which is why this runs on
        // the main dispatcher.
        this.thunk.webView.removeJavascriptInterface("Refresh");
        return Unit.INSTANCE;
    }
}
