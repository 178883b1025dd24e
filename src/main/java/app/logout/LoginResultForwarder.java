/*
 * Exposes a PushStarter as a two-argument function taking user info and an auth error. Each call
 * is forwarded to the starter's handleLoginState, and the function returns Unit.
 */
package app.logout;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.push.settings2.PushStarter;

public final class LoginResultForwarder extends FunctionReferenceImpl implements Function2 {
    public LoginResultForwarder(final Object o) {
        super(2, o, PushStarter.class, "invoke", "invoke(Lde/zaldelor/dhlpaket/base/userinfo/UserInfo;Lde/zaldelor/dhlpaket/base/EAuthError;)V", 0);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((PushStarter)super.receiver).handleLoginState((UserInfo)o, (EAuthError)o2);
        return Unit.INSTANCE;
    }
}
