/*
 * Binds MFALoginFragment.onLoginResult as a two-argument Kotlin function. A caller that holds only
 * a Function2 can then pass a login outcome, made of user info and an auth error, to the fragment
 * given at construction.
 */
package app.login2;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.login.MFALoginFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MfaLoginFinishedHandler extends FunctionReferenceImpl implements Function2 {
    public MfaLoginFinishedHandler(final Object o) {
        super(2, o, MFALoginFragment.class, "onLoginResult", "onLoginResult(Lde/zaldelor/dhlpaket/base/userinfo/UserInfo;Lde/zaldelor/dhlpaket/base/EAuthError;)V", 0);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((MFALoginFragment)super.receiver).onLoginResult((UserInfo)o, (EAuthError)o2);
        // The target returns nothing, so the function result is Unit.
        return Unit.INSTANCE;
    }
}
