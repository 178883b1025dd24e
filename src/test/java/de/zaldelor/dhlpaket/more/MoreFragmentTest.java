package de.zaldelor.dhlpaket.more;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.di.TrackingConsentGetter;

import backend.Backends;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.base.account.CustomerWebActivity;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;
import de.zaldelor.dhlpaket.more.about.AboutPreference;
import de.zaldelor.dhlpaket.more.contact.ChatbotConsentDialog;
import de.zaldelor.dhlpaket.more.contact.ContactFragment;
import de.zaldelor.dhlpaket.more.privacy.PrivacyFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More tab: its menu from the program's start, and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void signedOut() throws Exception {
        MoreTab.signedOut();
    }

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

    /**
     * Job 7: signed in, the account entry and the header's "change my data" ask first and open their
     * account page in the tab's web view, which the server shows for the signed-in user.
     */
    @Test
    public void signedInTheAccountEntryOpensTheAccountPage() throws Exception {
        try (Backends backends = Backends.start()) {
            backends.eauth.addAccount("anna", "geheim", "Anna Muster");
            MoreTab.storeSignedIn(MoreTab.signInEarlier("anna", "geheim"), "");
            for (String page : new String[] {"paketBriefempfang", "datenBearbeiten"}) {
                MainActivity activity = openMoreTab();
                MoreTab.await(() -> activity.findViewById(R.id.userInfo).getVisibility() == View.VISIBLE);
                NavController nav = Navigation.findNavController(activity.findViewById(R.id.kundenkonto));
                boolean header = page.equals("datenBearbeiten");
                (header ? activity.findViewById(R.id.userInfo).findViewById(R.id.button) : activity.findViewById(R.id.kundenkonto)).performClick();
                ShadowLooper.idleMainLooper();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                assertEquals(R.id.more_customer_account, nav.getCurrentDestination().getId());
                String url = MoreTab.base() + "/int-stammdaten/appView/" + page;
                assertEquals(url, nav.getCurrentBackStackEntry().getArguments().getString("url"));
                assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("loggedIn"));
                WebView web = MoreTab.webViewIn(activity.findViewById(R.id.nav_host_more));
                MoreTab.await(() -> shadowOf(web).getLastLoadedUrl() != null);
                String[] shown = MoreTab.call("GET", shadowOf(web).getLastLoadedUrl().substring(MoreTab.base().length()), null);
                assertEquals("200", shown[0]);
                assertTrue(shown[1], shown[1].contains("Anna Muster"));
            }
        }
    }

    /** Job 7: signed out, the account entry asks first and sends the user to the login page in its place. */
    @Test
    public void signedOutTheAccountEntryLeadsToTheLogin() {
        MainActivity activity = openMoreTab();
        NavController nav = Navigation.findNavController(activity.findViewById(R.id.kundenkonto));
        activity.findViewById(R.id.kundenkonto).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.more_login, nav.getCurrentDestination().getId());
        nav.popBackStack();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.more, nav.getCurrentDestination().getId());
    }

    /**
     * Job 7: the registration link of the login page opens the customer web activity; its page
     * registers the new customer, and the page's link back to the app closes the screen.
     */
    @Test
    public void theLoginPagesRegistrationLinkOpensTheCustomerWebActivity() throws Exception {
        MainActivity activity = openMoreTab();
        activity.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        WebView web = MoreTab.webViewIn(activity.findViewById(R.id.nav_host_more));
        String link = "https://www.parcelco.example/de/privatkunden/kundenkonto/registrierung.html";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerWebActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").contains("/int-stammdaten/appView/registrierungV2"));
        try (Backends backends = Backends.start()) {
            CustomerWebActivity registration = Robolectric.buildActivity(CustomerWebActivity.class, opened).setup().get();
            WebView page = MoreTab.webViewIn(registration.getWindow().getDecorView());
            MoreTab.await(() -> shadowOf(page).getLastLoadedUrl() != null);
            String path = shadowOf(page).getLastLoadedUrl().substring(MoreTab.base().length()).split("\\?")[0];
            assertEquals("200", MoreTab.call("GET", path, null)[0]);
            assertEquals("200", MoreTab.call("POST", path, "username=ben&password=pw&displayName=Ben")[0]);
            assertTrue(backends.eauth.accounts.containsKey("ben"));
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, MoreTab.base() + path + "?RegCompApp=true");
            assertTrue(registration.isFinishing());
        }
    }

    /** Job 8: the chat asks for chatbot consent first; accepting stores it and opens the chat page; FAQ opens offline from the assets. */
    @Test
    public void theChatNeedsChatbotConsentAndTheFaqOpens() {
        online(true);
        MainActivity activity = openMoreTab();
        activity.findViewById(R.id.contact).performClick();
        ShadowLooper.idleMainLooper();
        ContactFragment contact = (ContactFragment) page(activity);
        ConsentRepository consent = KoinJavaComponent.get(ConsentRepository.class);
        assertFalse(consent.get(ConsentRepository.ConsentOption.CHATBOT));
        contact.findPreference("servicechat").performClick();
        ShadowLooper.idleMainLooper();
        ChatbotConsentDialog dialog = (ChatbotConsentDialog) contact.getChildFragmentManager().findFragmentByTag("chatbot_consent_dialog");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        dialog.requireView().findViewById(R.id.preferedAction).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(consent.get(ConsentRepository.ConsentOption.CHATBOT));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(contact.getString(R.string.chatUrl), chat.getStringExtra("url"));
        // With consent given, the chat opens at once.
        contact.findPreference("servicechat").performClick();
        assertEquals(contact.getString(R.string.chatUrl), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));

        online(false);
        contact.findPreference("contact_faq").performClick();
        assertEquals("file:///android_asset/faqs.data.html", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    /** Job 9: the privacy page stores each consent where tracking reads it. */
    @Test
    public void thePrivacyPageStoresTheConsentTrackingReads() {
        MainActivity activity = openMoreTab();
        activity.findViewById(R.id.settings).performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.preference.PreferenceFragmentCompat) page(activity)).findPreference("privacy").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page(activity) instanceof PrivacyFragment);
        TextView title = activity.findViewById(R.id.privacy_switch1).findViewById(R.id.switch_title);
        assertEquals(activity.getString(R.string.h2_consent_tracking), title.getText().toString());
        activity.findViewById(R.id.privacy_switch1).findViewById(R.id.switch_head).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, new TrackingConsentGetter((PaketApplication) RuntimeEnvironment.getApplication()).invoke());
        assertFalse(((ConsentRepository) KoinJavaComponent.get(ConsentRepository.class)).get(ConsentRepository.ConsentOption.MAP_SERVICE));
    }

    /** Job 10: about the app opens the bundled page, the imprint its web page. */
    @Test
    public void theAboutPageOpensTheAppInfoAndTheImprint() {
        MainActivity activity = openMoreTab();
        activity.findViewById(R.id.about).performClick();
        ShadowLooper.idleMainLooper();
        AboutPreference about = (AboutPreference) page(activity);
        about.findPreference("aboutapp").performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("file:///android_asset/aboutapp.html", page.getStringExtra("url"));
        assertEquals(about.getString(R.string.app_about), page.getStringExtra("title"));
        about.findPreference("imprint").performClick();
        Intent imprint = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(imprint);
    }

    /** Job 11: the current user page shows the store's user and customer data. */
    @Test
    public void theCurrentUserPageShowsTheStoredUser() {
        MainActivity activity = openMoreTab();
        Navigation.findNavController(activity.findViewById(R.id.settings)).navigate(R.id.action_current_user_info);
        ShadowLooper.idleMainLooper();
        TextView text = activity.findViewById(R.id.user_info);
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("currentUserInfo => {\"authenticationLevel\":1"));
        assertTrue(text.getText().toString().contains("customerData => {"));
        // The page stays subscribed after it closes; it must not outlive this test.
        app.welrario.WelrarioStore.instance.removeListener((de.zaldelor.dhlpaket.more.debug.CurrentUserInfoFragment) page(activity));
    }

    private static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), connected ? caps : null);
    }

    private Fragment page(MainActivity activity) {
        ViewGroup container = activity.findViewById(R.id.nav_host_more);
        return FragmentManager.findFragment(container.getChildAt(0)).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
