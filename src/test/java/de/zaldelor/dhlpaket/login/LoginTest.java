package de.zaldelor.dhlpaket.login;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import app.welrario.WelrarioStore;

import backend.Backends;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.more.MoreTab;
import de.zaldelor.dhlpaket.more.login.LoginJavascriptInterface;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, the eAuth session refresh and logout from the More tab, against the eAuth and push stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backends backends;
    private MoreTab tab;
    private String base;
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        backends = Backends.start();
        backends.eauth.addAccount("anna", "geheim", "Anna Muster");
        base = MoreTab.base();
        MoreTab.signedOut();
    }

    @After
    public void tearDown() {
        if (tab != null) tab.close();
        backends.close();
    }

    private MainActivity openMoreTab() {
        tab = MoreTab.open();
        return tab.activity;
    }

    private Fragment page(MainActivity activity) {
        return tab.page();
    }

    /** Opens the login page from the More menu and returns its web view. */
    private WebView openLogin(MainActivity activity) {
        activity.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Fragment login = page(activity);
        assertTrue(String.valueOf(login), login instanceof PasswordLoginFragment);
        return MoreTab.webViewIn(login.requireView());
    }

    /** What the login page's script does on submit: sign in, keep the session cookie, report to "Login". */
    private void submitLogin(WebView web, String user, String password) throws IOException {
        String[] answer = MoreTab.call("POST", "/int-eauth/login", "username=" + user + "&password=" + password);
        EAuthJavascriptInterface login = (EAuthJavascriptInterface) shadowOf(web).getJavascriptInterface("Login");
        if (answer[0].equals("200")) {
            JsonObject body = JsonParser.parseString(answer[1]).getAsJsonObject();
            CookieManager.getInstance().setCookie(base, "eToken=" + body.get("eToken").getAsString());
            login.updateAuthData(body.get("userInfo").toString(), "");
        } else {
            login.updateAuthData("", answer[1]);
        }
    }

    private MainActivity logIn() throws IOException {
        MainActivity activity = openMoreTab();
        WebView web = openLogin(activity);
        assertEquals(base + "/int-webapp/config/ver3-android-login-template-pwd.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("200", MoreTab.call("GET", "/int-webapp/config/ver3-android-login-template-pwd.html", null)[0]);
        submitLogin(web, "anna", "geheim");
        MoreTab.await(() -> page(activity) instanceof de.zaldelor.dhlpaket.more.MoreFragment
                && activity.findViewById(R.id.userInfo).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void theWebLoginLogsTheUserInAndTheMoreMenuAndPushFollow() throws IOException {
        prefs.edit().putBoolean("pushParent", true).apply();
        MainActivity activity = logIn();
        assertTrue(WelrarioStore.instance.getState().getCurrentUser().isLoggedIn());
        assertEquals("Anna Muster", WelrarioStore.instance.getState().getCurrentUser().getDisplayName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.promoteLogin).getVisibility());
        // Push was on: after the login every topic is subscribed at the push service.
        String token = "gcm:" + prefs.getString("token", "");
        MoreTab.await(() -> backends.push.configs.containsKey(token));
        assertEquals(java.util.List.of("cluster_Push", "parcelAnnounce", "parcelArrivalToday", "parcelDelivered", "letterAnnounce", "ALL"),
                backends.push.clusters(token));
        assertTrue(prefs.getBoolean("pushAll", false));
    }

    @Test
    public void aRejectedLoginClosesThePageAndLeavesTheUserLoggedOut() throws IOException {
        MainActivity activity = openMoreTab();
        NavController nav = Navigation.findNavController(activity.findViewById(R.id.btn_login));
        WebView web = openLogin(activity);
        submitLogin(web, "anna", "falsch");
        MoreTab.await(() -> nav.getCurrentDestination().getId() == R.id.more);
        assertFalse(WelrarioStore.instance.getState().getCurrentUser().isLoggedIn());
        assertTrue(backends.eauth.sessions.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.promoteLogin).getVisibility());
    }

    @Test
    public void theMoreTabRefreshesTheEauthSessionFromTheUserInfoPage() throws IOException {
        // Signed in earlier: the web view still holds the session cookie.
        MoreTab.signInEarlier("anna", "geheim");
        MainActivity activity = openMoreTab();
        WebView web = (WebView) activity.findViewById(R.id.logoutWebView);
        MoreTab.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(base, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/int-eauth/userinfo"));
        // getuserinfo.html asks the eAuth service and reports to "Refresh".
        String[] userInfo = MoreTab.call("GET", "/int-eauth/userinfo", null);
        ((EAuthJavascriptInterface) shadowOf(web).getJavascriptInterface("Refresh")).updateAuthData(userInfo[1], "");
        MoreTab.await(() -> activity.findViewById(R.id.userInfo).getVisibility() == View.VISIBLE);
        assertEquals("Anna Muster", WelrarioStore.instance.getState().getCurrentUser().getDisplayName());
    }

    @Test
    public void logoutEndsTheSessionClearsTheUserAndStopsPush() throws IOException {
        prefs.edit().putBoolean("pushParent", true).apply();
        MainActivity activity = logIn();
        String token = "gcm:" + prefs.getString("token", "");
        MoreTab.await(() -> backends.push.configs.containsKey(token));

        activity.findViewById(R.id.logout).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MoreTab.await(() -> !backends.push.configs.containsKey(token));
        assertFalse(prefs.getBoolean("pushParent", true));
        assertFalse(WelrarioStore.instance.getState().getCurrentUser().isLoggedIn());
        WebView web = (WebView) activity.findViewById(R.id.logoutWebView);
        MoreTab.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/int-eauth/logout"));
        // on the app's server, whose eAuth session it ends
        assertEquals(base, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        // logout.html ends the eAuth session and reports the signed-out user to "Logout".
        String[] answer = MoreTab.call("POST", "/int-eauth/logout", null);
        ((LoginJavascriptInterface) shadowOf(web).getJavascriptInterface("Logout")).updateUserInfo(answer[1]);
        ShadowLooper.idleMainLooper();
        assertTrue(backends.eauth.sessions.isEmpty());
        assertFalse(WelrarioStore.instance.getState().getCurrentUser().isLoggedIn());
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.promoteLogin).getVisibility());
    }
}
