/*
 * Click handler that calls LazyFactory.showTitled with the login title and a LoggedInStateAction
 * for the captured fragment and user. That action sends a login event and then navigates to the
 * account destination.
 */
package app.logout;

import android.view.View;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.more.MoreFragment;

import app.info.util.LazyFactory;

public final class MoreLoggedOutLoginClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    public final UserInfo userInfo;

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        // The user is captured at construction, so the action sees that UserInfo instance.
        LazyFactory.showTitled(moreFragment, R.string.login, new LoggedInStateAction(moreFragment, this.userInfo));
    }

    public MoreLoggedOutLoginClickListener(MoreFragment moreFragment, UserInfo userInfo) {
        this.fragment = moreFragment;
        this.userInfo = userInfo;
    }
}
