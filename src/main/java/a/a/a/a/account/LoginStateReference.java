package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import k0.a0.b.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bound reference to loginStateChange; the receiver must be a CustomerWebFragment. invoke only
 * casts it and returns Unit, leaving p1 unread.
 */
public final class LoginStateReference extends i implements Function1<UserInfo, Unit> {
    public LoginStateReference(Object loginStateChange) {
        super(1, loginStateChange, CustomerWebFragment.class, "loginStateChange", "loginStateChange(Lde/zaldelor/dhlpaket/base/userinfo/UserInfo;)V", 0);
    }

    @Override
    public Unit invoke(UserInfo p1) {
        CustomerWebFragment fragment = (CustomerWebFragment) this.receiver;
        int initialValue = CustomerWebFragment.initialValue;
        return Unit.INSTANCE;
    }
}
