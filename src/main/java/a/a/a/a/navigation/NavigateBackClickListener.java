/*
 * Click handler that navigates up with the given controller. It uses the fragment's app bar
 * configuration to decide which destinations count as top level.
 */
package a.a.a.a.navigation;

import androidx.navigation.ui.NavigationUI;
import android.view.View;

import androidx.navigation.NavController;

import de.zaldelor.dhlpaket.base.widget.BaseFragment;

public final class NavigateBackClickListener implements View.OnClickListener {

    public final NavController navController;
    public final BaseFragment fragment;

    public NavigateBackClickListener(NavController navController, BaseFragment fragment) {
        this.navController = navController;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment.Companion companion = BaseFragment.Companion;
        // The boolean result is ignored. When the controller cannot navigate up, NavigationUI
        // tries the configuration's fallback navigate-up listener, if one is set.
        NavigationUI.navigateUp(navController, fragment.getAppBarConfiguration());
    }
}
