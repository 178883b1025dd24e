/*
 * Click handler that calls LazyFactory.showTitled with the logout title and a LogoutAction. The
 * action is built from the clicked view, which it disables when run, and from the fragment.
 */
package app.logout;

import android.view.View;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.MoreFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.info.util.LazyFactory;

public final class MoreLogoutClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        // A new LogoutAction is made for each click.
        LazyFactory.showTitled(moreFragment, R.string.logout, new LogoutAction(view, moreFragment));
    }

    public MoreLogoutClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }
}
