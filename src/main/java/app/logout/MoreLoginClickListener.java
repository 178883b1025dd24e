/*
 * Click handler that calls LazyFactory.showTitled with the login title and a NavigateLoginAction.
 * That action sends a login event and then navigates to the login destination.
 */
package app.logout;

import android.view.View;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.MoreFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.info.util.LazyFactory;

public final class MoreLoginClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        // Throws if the fragment given at construction is null.
        Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        LazyFactory.showTitled(moreFragment, R.string.login, new NavigateLoginAction(moreFragment));
    }

    public MoreLoginClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }
}
