/*
 * Click handler that MoreStateUpdateJob sets on the customer account item when the user is logged
 * in. It calls showTitled with the package receipt title and a LoggedOutStateAction, which
 * navigates to the account destination without a tracking event.
 */
package app.logout;

import android.view.View;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.more.MoreFragment;

import app.info.util.LazyFactory;

public final class MoreReceiptClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    public final UserInfo userInfo;

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        LazyFactory.showTitled(moreFragment, R.string.package_receipt, new LoggedOutStateAction(moreFragment, this.userInfo));
    }

    public MoreReceiptClickListener(MoreFragment moreFragment, UserInfo userInfo) {
        this.fragment = moreFragment;
        this.userInfo = userInfo;
    }
}
