/*
 * Click listener that, on a click, takes the alert fragment's context and passes it with a fixed
 * package name to LazyFactory.openApp; the clicked view is ignored.
 */
package app.ui.alert;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.LazyFactory;

import de.zaldelor.dhlpaket.alert.AlertFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppClickListener implements View.OnClickListener {
    public final AlertFragment alertFragment;
    public OpenAppClickListener(AlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment alertFragment = this.alertFragment;
        AlertFragment.Companion companion = AlertFragment.Companion;
        Intrinsics.checkNotNullParameter(alertFragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detachment fails here rather than opening anything.
        Context context = alertFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        LazyFactory.openApp(context, "de.torvibex.paket");
    }

}
