/*
 * Click listener that navigates from the RegisterInfoFragment by the id
 * R.id.navigate_to_welrario_usage, using the NavController found for that fragment.
 */
package app.registerinfo;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.list.registerinfo.RegisterInfoFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigateToUsageClickListener implements View.OnClickListener {
    /**
     * The fragment is held for a lookup at click time, so it must be hosted in a navigation host
     * when the click happens.
     */
    public final RegisterInfoFragment fragment;

    public NavigateToUsageClickListener(RegisterInfoFragment registerInfoFragment) {
        this.fragment = registerInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterInfoFragment registerInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerInfoFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(registerInfoFragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(registerInfoFragment);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        // No argument bundle and no NavOptions are passed, so the graph's own settings for that id
        // apply; navigate throws if the id cannot be reached from the current destination.
        findNavController.navigate(R.id.navigate_to_welrario_usage, null, null);
    }
}
