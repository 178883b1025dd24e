/*
 * One-argument callback taking a UserInfo. On each call it casts its stored receiver to
 * CustomerWebFragment and returns Unit.
 */
package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginStateReference extends Lambda<Unit> implements Function1<UserInfo, Unit> {
    public final Object receiver;
    public LoginStateReference(Object loginStateChange) {
        super(1);
        this.receiver = loginStateChange;
    }

    @Override
    public Unit invoke(UserInfo p1) {
        // The receiver is typed Object, so a receiver of any other type throws ClassCastException
        // at this cast.
        CustomerWebFragment fragment = (CustomerWebFragment) this.receiver;
        return Unit.INSTANCE;
    }
}
