/*
 * Click handler on the More screen that looks up the fragment's NavController and follows the
 * contact action; the clicked view is not used.
 */
package app.logout;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.more.MoreFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.info.util.LazyFactory;

public final class MoreContactClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        // These checks throw if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        Intrinsics.checkNotNullParameter(moreFragment, "$this$findNavController");
        // Throws IllegalStateException when the fragment has no navigation host above it.
        NavController controller = NavHostFragment.findNavController(moreFragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        LazyFactory.navigateTo(controller, R.id.action_contact);
    }

    public MoreContactClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }
}
