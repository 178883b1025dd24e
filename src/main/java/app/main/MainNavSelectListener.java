/*
 * Maps bottom navigation item ids to tabs of MainActivity. Each known id adjusts the window, shows
 * the matching MenuTab and, for two of the ids, sends a tracking event. The follow, send and find
 * items pass the window to p.j4 before switching, while the welrario and more items set the soft
 * input mode themselves. Every call returns true, including for ids that match no case.
 */
package app.main;

import android.view.MenuItem;
import android.view.Window;

import app.di.MenuTab;
import app.tracking.TrackingEvent.WebAppMoreEvent;
import app.tracking.TrackingEvent.WebAppPackstationsEvent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;

import g0.i.e.u.p;

public final class MainNavSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_item_nolp:
                {
                    Window window = activity.getWindow();
                    p.j4(window);
                    activity.showTab(MenuTab.follow);
                    break;
                }
            case R.id.nav_item_ofi:
                {
                    Window window = activity.getWindow();
                    p.j4(window);
                    activity.showTab(MenuTab.send);
                    break;
                }
            case R.id.nav_item_finder:
                {
                    Window window = activity.getWindow();
                    p.j4(window);
                    activity.showTab(MenuTab.find);
                    break;
                }
            case R.id.nav_item_welrario:
                {
                    Window window = activity.getWindow();
                    // SOFT_INPUT_ADJUST_PAN
                    window.setSoftInputMode(32);
                    activity.showTab(MenuTab.welrario);
                    // Only the welrario and more tabs fire a tracking event, and it fires after
                    // the tab is shown.
                    WebAppPackstationsEvent.INSTANCE.send();
                    break;
                }
            case R.id.nav_item_more:
                {
                    Window window = activity.getWindow();
                    // SOFT_INPUT_ADJUST_PAN
                    window.setSoftInputMode(32);
                    activity.showTab(MenuTab.more);
                    // As with the welrario case, the event is sent after showTab returns.
                    WebAppMoreEvent.INSTANCE.send();
                    break;
                }
            default:
                // An unknown id changes no tab and sends no event, yet still reports the item as
                // handled.
                break;
        }
        // Returning true makes the bottom navigation view mark the tapped item as selected;
        // returning false would leave the previous item highlighted.
        return true;
    }

    public MainNavSelectListener(MainActivity activity) {
        this.activity = activity;
    }
}
