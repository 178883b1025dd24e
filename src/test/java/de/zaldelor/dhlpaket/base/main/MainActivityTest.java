package de.zaldelor.dhlpaket.base.main;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.PaketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The program's start: the manifest's Application and launcher, the five tabs and their switching. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @Test
    public void startsTheApplicationAndTheLauncherWithFiveTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PaketApplication);
        MainActivity activity = launch();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
        ViewPager2 pager = activity.findViewById(R.id.main_pager);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(R.id.nav_item_nolp, tabs.getSelectedItemId());
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity activity = launch();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.nav_item_more);
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((ViewPager2) activity.findViewById(R.id.main_pager)).getCurrentItem());
    }

    @Test
    public void navigateBroadcastSelectsTheFinderTab() {
        MainActivity activity = launch();
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("action_navigate").putExtra("extra_page", "FINDEN"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.main_pager)).getCurrentItem());
        assertEquals(R.id.nav_item_finder,
                ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }
}
