/*
 * Handles a tap on the bottom navigation item that is already selected. On pager page 4 it rewinds
 * that page's own navigation graph; on any other page it broadcasts a scroll-to-top request,
 * leaving it to receivers to react.
 */
package app.main;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;

public final class MainNavReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final MainActivity activity;

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        // Reselecting the page at position 4 pops its nested navigation back to R.id.more.
        if (activity.getBinding().mainPager.getCurrentItem() == 4) {
            View view = activity.findViewById(R.id.nav_host_more);
            // If the nested nav host view is not in the layout, reselecting does nothing.
            if (view != null) {
                NavController controller = Navigation.findNavController(view);
                // With inclusive set to false, R.id.more itself stays on the back stack as the top
                // destination.
                controller.popBackStack(R.id.more, false);
            }
        } else {
            activity.getBroadcastManager()
                    .sendBroadcast(new Intent("action_scroll_to_top"));
        }
    }

    public MainNavReselectListener(MainActivity activity) {
        this.activity = activity;
    }
}
