/*
 * Deferred action that records a login event and then sends the More screen to its account
 * destination, passing whether the captured user is logged in.
 */
package app.logout;

import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.more.MoreFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tracking.LoginEvent;

public final class LoggedInStateAction extends Lambda implements Function0 {
    public final MoreFragment fragment;
    public final UserInfo userInfo;

    @Override
    public Object invoke() {
        LoginEvent.INSTANCE.send();
        // The login flag is read when the action runs, not when it is created.
        this.fragment.navigateToAccount(this.userInfo.isLoggedIn());
        return Unit.INSTANCE;
    }

    public LoggedInStateAction(MoreFragment moreFragment, UserInfo userInfo) {
        super(0);
        this.fragment = moreFragment;
        this.userInfo = userInfo;
    }
}
