/*
 * Deferred action that sends the More screen to its account destination with the captured user's
 * login flag. It sends no tracking event, unlike LoggedInStateAction.
 */
package app.logout;

import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.more.MoreFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoggedOutStateAction extends Lambda implements Function0 {
    public final MoreFragment fragment;
    public final UserInfo userInfo;

    @Override
    public Object invoke() {
        // isLoggedIn is read at call time from the UserInfo held by this action.
        this.fragment.navigateToAccount(this.userInfo.isLoggedIn());
        return Unit.INSTANCE;
    }

    public LoggedOutStateAction(MoreFragment moreFragment, UserInfo userInfo) {
        super(0);
        this.fragment = moreFragment;
        this.userInfo = userInfo;
    }
}
