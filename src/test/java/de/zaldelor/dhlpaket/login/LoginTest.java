package de.zaldelor.dhlpaket.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import app.di.ApiConfig;
import app.userinfo.UserInfoDataSource;
import app.welrario.WelrarioAction;
import app.welrario.WelrarioStore;

import backend.Backends;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.EAuthJavascriptInterface;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.more.login.LoginJavascriptInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, the eAuth session refresh and logout from the More tab, against the eAuth and push stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backends backends;
    private ActivityController<MainActivity> controller;
    private String base;
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        backends = Backends.start();
        backends.eauth.addAccount("anna", "geheim", "Anna Muster");
        base = ((ApiConfig.HttpConfig) KoinJavaComponent.get(ApiConfig.HttpConfig.class)).baseUrl;
        CookieManager.getInstance().removeAllCookies(null);
        // The store outlives one test in this JVM, as it would not outlive a process: start signed out.
        WelrarioStore.instance.getReduxStore().dispatch(new WelrarioAction.SetCurrentUserAction(new UserInfo()));
        UserInfoDataSource stored = (UserInfoDataSource) WelrarioStore.syncServiceLazy.getValue();
        await(() -> storedUser(stored) == null);
        WelrarioStore.instance.getReduxStore().dispatch(WelrarioAction.ClearUserAction.INSTANCE);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backends.close();
    }

    private static Object storedUser(UserInfoDataSource stored) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> stored.get(done));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private MainActivity openMoreTab() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_item_more);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment page(MainActivity activity) {
        ViewGroup container = activity.findViewById(R.id.nav_host_more);
        FragmentManager pages = FragmentManager.findFragment(container.getChildAt(0)).getChildFragmentManager();
        return pages.getPrimaryNavigationFragment();
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** An HTTP call as a page's script makes it, with the page's cookies; returns status and body. */
    private String[] call(String method, String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setRequestMethod(method);
        String cookies = CookieManager.getInstance().getCookie(base);
        if (cookies != null) http.setRequestProperty("Cookie", cookies);
        if (form != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        int status = http.getResponseCode();
        try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String[] {String.valueOf(status), in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }

    /** Opens the login page from the More menu and returns its web view. */
    private WebView openLogin(MainActivity activity) {
        activity.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Fragment login = page(activity);
        assertTrue(String.valueOf(login), login instanceof PasswordLoginFragment);
        return webViewIn(login.requireView());
    }

    /** What the login page's script does on submit: sign in, keep the session cookie, report to "Login". */
    private void submitLogin(WebView web, String user, String password) throws IOException {
        String[] answer = call("POST", "/int-eauth/login", "username=" + user + "&password=" + password);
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
        assertEquals("200", call("GET", "/int-webapp/config/ver3-android-login-template-pwd.html", null)[0]);
        submitLogin(web, "anna", "geheim");
        await(() -> page(activity) instanceof de.zaldelor.dhlpaket.more.MoreFragment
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
        await(() -> backends.push.configs.containsKey(token));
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
        await(() -> nav.getCurrentDestination().getId() == R.id.more);
        assertFalse(WelrarioStore.instance.getState().getCurrentUser().isLoggedIn());
        assertTrue(backends.eauth.sessions.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.promoteLogin).getVisibility());
    }

    @Test
    public void theMoreTabRefreshesTheEauthSessionFromTheUserInfoPage() throws IOException {
        // Signed in earlier: the web view still holds the session cookie.
        String[] answer = call("POST", "/int-eauth/login", "username=anna&password=geheim");
        CookieManager.getInstance().setCookie(base, "eToken=" + JsonParser.parseString(answer[1]).getAsJsonObject().get("eToken").getAsString());
        MainActivity activity = openMoreTab();
        WebView web = (WebView) activity.findViewById(R.id.logoutWebView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(base, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/int-eauth/userinfo"));
        // getuserinfo.html asks the eAuth service and reports to "Refresh".
        String[] userInfo = call("GET", "/int-eauth/userinfo", null);
        ((EAuthJavascriptInterface) shadowOf(web).getJavascriptInterface("Refresh")).updateAuthData(userInfo[1], "");
        await(() -> activity.findViewById(R.id.userInfo).getVisibility() == View.VISIBLE);
        assertEquals("Anna Muster", WelrarioStore.instance.getState().getCurrentUser().getDisplayName());
    }

    @Test
    public void logoutEndsTheSessionClearsTheUserAndStopsPush() throws IOException {
        prefs.edit().putBoolean("pushParent", true).apply();
        MainActivity activity = logIn();
        String token = "gcm:" + prefs.getString("token", "");
        await(() -> backends.push.configs.containsKey(token));

        activity.findViewById(R.id.logout).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !backends.push.configs.containsKey(token));
        assertFalse(prefs.getBoolean("pushParent", true));
        assertFalse(WelrarioStore.instance.getState().getCurrentUser().isLoggedIn());
        WebView web = (WebView) activity.findViewById(R.id.logoutWebView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/int-eauth/logout"));
        // logout.html ends the eAuth session and reports the signed-out user to "Logout".
        String[] answer = call("POST", "/int-eauth/logout", null);
        ((LoginJavascriptInterface) shadowOf(web).getJavascriptInterface("Logout")).updateUserInfo(answer[1]);
        ShadowLooper.idleMainLooper();
        assertTrue(backends.eauth.sessions.isEmpty());
        assertFalse(WelrarioStore.instance.getState().getCurrentUser().isLoggedIn());
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.promoteLogin).getVisibility());
    }
}
