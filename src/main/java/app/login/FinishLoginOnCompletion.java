/*
 * Finishes the login when the user info job ends: invoke ignores the Throwable it is given and
 * passes the four captured values to UserLoginUseCaseImpl.finishLogin. As a completion handler it
 * runs whether that job succeeded, failed or was cancelled.
 */
package app.login;

import android.webkit.WebView;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Finishes the login once the user info update job has completed.
 */
public final class FinishLoginOnCompletion extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final UserLoginUseCaseImpl useCase;
    public final WebView webView;
    public final UserInfo userInfo;
    public final EAuthError error;

    public FinishLoginOnCompletion(UserLoginUseCaseImpl useCase, WebView webView, UserInfo userInfo, EAuthError error) {
        // Arity 1 matches the single Throwable parameter of invoke.
        super(1);
        this.useCase = useCase;
        this.webView = webView;
        this.userInfo = userInfo;
        this.error = error;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        UserLoginUseCaseImpl.finishLogin(useCase, webView, userInfo, error);
        return Unit.INSTANCE;
    }
}
