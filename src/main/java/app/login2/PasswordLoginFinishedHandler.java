/*
 * Binds PasswordLoginFragment.onLoginResult as a two-argument Kotlin function, so a login outcome
 * of user info plus auth error reaches the fragment given at construction.
 */
package app.login2;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.login.PasswordLoginFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordLoginFinishedHandler extends FunctionReferenceImpl implements Function2 {
    public PasswordLoginFinishedHandler(final Object o) {
        super(2, o, PasswordLoginFragment.class, "onLoginResult", "onLoginResult(Lde/zaldelor/dhlpaket/base/userinfo/UserInfo;Lde/zaldelor/dhlpaket/base/EAuthError;)V", 0);
    }

    /**
     * The casts throw ClassCastException if a non-null argument has the wrong type or the receiver
     * is not a PasswordLoginFragment.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((PasswordLoginFragment)super.receiver).onLoginResult((UserInfo)o, (EAuthError)o2);
        return Unit.INSTANCE;
    }
}
