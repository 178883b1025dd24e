package de.zaldelor.dhlpaket.more;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The More tab: its menu from the program's start, and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void closeTheActivities() {
        // Leaves no resumed screen (store listener, receivers) behind for the next start.
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity openMoreTab() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_item_more);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theMoreTabShowsItsMenuWithLoginPromotedWhenLoggedOut() {
        MainActivity activity = openMoreTab();
        for (int id : new int[] {R.id.kundenkonto, R.id.settings, R.id.contact, R.id.about, R.id.promoteLogin}) {
            View entry = activity.findViewById(id);
            assertNotNull(entry);
            assertEquals(View.VISIBLE, entry.getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.userInfo).getVisibility());
    }

    @Test
    public void eachEntryNavigatesToItsPage() {
        int[][] entries = {
                {R.id.settings, R.id.settings},
                {R.id.contact, R.id.more_contact},
                {R.id.about, R.id.more_about},
        };
        for (int[] entry : entries) {
            MainActivity activity = openMoreTab();
            View view = activity.findViewById(entry[0]);
            NavController nav = Navigation.findNavController(view);
            assertEquals(R.id.more, nav.getCurrentDestination().getId());
            view.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(entry[1], nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void loginAsksFirstAndOpensTheLoginPageOnYes() {
        MainActivity activity = openMoreTab();
        View login = activity.findViewById(R.id.btn_login);
        NavController nav = Navigation.findNavController(login);
        login.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.more, nav.getCurrentDestination().getId());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.more_login, nav.getCurrentDestination().getId());
    }
}
