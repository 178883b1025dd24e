package de.zaldelor.dhlpaket.settings;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import backend.Backends;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.web.WebAppInterface;
import de.zaldelor.dhlpaket.more.MoreTab;
import de.zaldelor.dhlpaket.settings.push.PushSettingsFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page of the More tab and its push settings, against the push service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Backends backends;
    private MoreTab tab;
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        backends = Backends.start();
        MoreTab.signedOut();
        backends.eauth.addAccount("anna", "geheim", "Anna Muster");
    }

    @After
    public void tearDown() {
        if (tab != null) tab.close();
        backends.close();
    }

    private SettingsFragment openSettings() {
        tab = MoreTab.open();
        tab.activity.findViewById(R.id.settings).performClick();
        ShadowLooper.idleMainLooper();
        return (SettingsFragment) tab.page();
    }

    private static void signIn(String postNumber) throws java.io.IOException {
        MoreTab.storeSignedIn(MoreTab.signInEarlier("anna", "geheim"), postNumber);
    }

    private PushSettingsFragment openPushSettings(SettingsFragment settings) {
        settings.findPreference("push").performClick();
        ShadowLooper.idleMainLooper();
        return (PushSettingsFragment) settings.getChildFragmentManager().findFragmentByTag("push_dialog");
    }

    private static CompoundButton switchOf(PushSettingsFragment dialog, int id) {
        return dialog.requireView().findViewById(id).findViewById(R.id.switch_head);
    }

    @Test
    public void eachSettingsEntryActs() {
        SettingsFragment settings = openSettings();
        NavController nav = NavHostFragment.findNavController(settings);
        // Logged out: the login entry shows, and the account entry leads to the login.
        assertTrue(settings.findPreference("login").isVisible());
        assertEquals(settings.getString(R.string.registered_customer_only), settings.findPreference("kundenkonto").getSummary());
        settings.findPreference("kundenkonto").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.more_login, nav.getCurrentDestination().getId());
        nav.popBackStack();
        ShadowLooper.idleMainLooper();

        settings = (SettingsFragment) tab.page();
        settings.findPreference("location").performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(tab.activity).getNextStartedActivity().getAction());
        assertTrue(openPushSettings(settings).getShowsDialog());
        settings.findPreference("privacy").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.more_privacy, nav.getCurrentDestination().getId());
    }

    /** Signed in, the account entry asks first and opens the account page, which the server shows for the user. */
    @Test
    public void signedInTheAccountEntryOpensTheAccountPage() throws Exception {
        signIn("");
        SettingsFragment settings = openSettings();
        NavController nav = NavHostFragment.findNavController(settings);
        settings.findPreference("kundenkonto").performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.more_customer_account, nav.getCurrentDestination().getId());
        WebView web = MoreTab.webViewIn(tab.page().requireView());
        MoreTab.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(MoreTab.base() + "/int-stammdaten/appView/kundenkontoV2"));
        String[] page = MoreTab.call("GET", url.substring(MoreTab.base().length()), null);
        assertEquals("200", page[0]);
        assertTrue(page[1], page[1].contains("Anna Muster"));
    }

    @Test
    public void loggedOutThePushChoiceIsKeptOnTheDeviceOnly() {
        PushSettingsFragment dialog = openPushSettings(openSettings());
        MoreTab.await(() -> dialog.requireView().findViewById(R.id.settings_general).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.settings_child1).getVisibility());
        TextView title = dialog.requireView().findViewById(R.id.settings_general).findViewById(android.R.id.title);
        assertEquals(dialog.getString(R.string.status_general), title.getText().toString());
        switchOf(dialog, R.id.settings_general).performClick();
        dialog.requireView().findViewById(R.id.save).performClick();
        MoreTab.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertTrue(prefs.getBoolean("pushParent", false));
        assertTrue(backends.push.configs.isEmpty());
    }

    @Test
    public void loggedInTheChoicesAreReadFromAndSentToThePushService() throws Exception {
        prefs.edit().putString("token", "t1").apply();
        backends.push.store("gcm:t1", "cluster_Push", "parcelAnnounce");
        signIn("");
        PushSettingsFragment dialog = openPushSettings(openSettings());
        // The stored config is read from the push service into the switches.
        MoreTab.await(() -> switchOf(dialog, R.id.settings_child1).isChecked());
        assertTrue(switchOf(dialog, R.id.settings_general).isChecked());
        assertFalse(switchOf(dialog, R.id.settings_child3).isChecked());

        switchOf(dialog, R.id.settings_child3).performClick();
        dialog.requireView().findViewById(R.id.save).performClick();
        MoreTab.await(() -> backends.push.clusters("gcm:t1").contains("parcelDelivered"));
        assertEquals(List.of("cluster_Push", "parcelAnnounce", "parcelDelivered"), backends.push.clusters("gcm:t1"));
        MoreTab.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void afterAnUpdateTheSettingsOfALoggedInUserAreStoredOnceTheStartPageIsReady() throws Exception {
        // Updated from an older version (nothing stored yet), push on, signed in.
        prefs.edit().putString("token", "t2").putBoolean("pushParent", true).putBoolean("pushChild2", true).apply();
        signIn("123455");
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        ShadowLooper.idleMainLooper();
        android.webkit.WebView tracking = MoreTab.webViewIn(start.get().getSupportFragmentManager().findFragmentByTag("f0").requireView());
        ((WebAppInterface) shadowOf(tracking).getJavascriptInterface("Android")).documentReady("{\"widget\":\"VERFOLGEN\"}");
        MoreTab.await(() -> backends.push.configs.containsKey("gcm:t2"));
        assertEquals(List.of("cluster_Push", "parcelArrivalToday"), backends.push.clusters("gcm:t2"));
        // Stored once: the running version is remembered.
        assertEquals("8.4.0", prefs.getString("currentAppVersion", ""));
        start.pause().stop().destroy();
    }
}
