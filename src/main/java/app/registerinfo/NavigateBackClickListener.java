/*
 * Click listener that pops the navigation back stack of the NavController that owns the given
 * RegisterInfoFragment, which leaves the current destination.
 */
package app.registerinfo;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.zaldelor.dhlpaket.welrario.list.registerinfo.RegisterInfoFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigateBackClickListener implements View.OnClickListener {
    /**
     * The fragment is stored so that the NavController is looked up at click time and not at
     * construction. The fragment must therefore sit inside a navigation host when the click
     * happens, or findNavController throws.
     */
    public final RegisterInfoFragment fragment;

    public NavigateBackClickListener(RegisterInfoFragment registerInfoFragment) {
        this.fragment = registerInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterInfoFragment registerInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerInfoFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(registerInfoFragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(registerInfoFragment);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        // The boolean result of popBackStack is discarded, so a click when nothing can be popped
        // has no visible effect.
        findNavController.popBackStack();
    }
}
