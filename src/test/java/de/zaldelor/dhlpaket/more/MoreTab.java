package de.zaldelor.dhlpaket.more;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.webkit.CookieManager;

import app.di.ApiConfig;
import app.userinfo.UserInfoDataSource;
import app.welrario.WelrarioAction;
import app.welrario.WelrarioStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.function.BooleanSupplier;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/** The More tab as the program opens it, for the tests of its pages. */
public final class MoreTab {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private MoreTab(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the program from its launcher intent and selects the More tab. */
    public static MoreTab open() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MoreTab tab = new MoreTab(Robolectric.buildActivity(MainActivity.class, intent).setup());
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) tab.activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_item_more);
        ShadowLooper.idleMainLooper();
        return tab;
    }

    /** The page the More tab's navigation shows. */
    public Fragment page() {
        ViewGroup container = activity.findViewById(R.id.nav_host_more);
        FragmentManager pages = FragmentManager.findFragment(container.getChildAt(0)).getChildFragmentManager();
        return pages.getPrimaryNavigationFragment();
    }

    /** The first web view in a view tree. */
    public static android.webkit.WebView webViewIn(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void close() {
        controller.pause().stop().destroy();
    }

    /** Runs the main looper until done holds (background work included), at most 5 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /**
     * The store outlives one test in this JVM, as it would not outlive a process: starts signed out,
     * with no stored user and no listener. Call before the program's screens start.
     */
    public static void signedOut() throws ReflectiveOperationException {
        CookieManager.getInstance().removeAllCookies(null);
        // Nothing listens to the store when a process starts; screens of earlier starts in this JVM may still.
        java.lang.reflect.Field listeners = me.tatarka.redux.SimpleStore.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((java.util.Collection<?>) listeners.get(WelrarioStore.instance)).clear();
        WelrarioStore.instance.getReduxStore().dispatch(new WelrarioAction.SetCurrentUserAction(new UserInfo()));
        UserInfoDataSource stored = (UserInfoDataSource) WelrarioStore.syncServiceLazy.getValue();
        await(() -> storedUser(stored) == null);
        WelrarioStore.instance.getReduxStore().dispatch(WelrarioAction.ClearUserAction.INSTANCE);
    }

    /** The address of the app's servers. */
    public static String base() {
        return ((ApiConfig.HttpConfig) KoinJavaComponent.get(ApiConfig.HttpConfig.class)).baseUrl;
    }

    /** An HTTP call as a page's script makes it, with the web view's cookies; returns status and body. */
    public static String[] call(String method, String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(base() + path).openConnection();
        http.setRequestMethod(method);
        String cookies = CookieManager.getInstance().getCookie(base());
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

    /** Signs in at the eAuth service as an earlier login did: the web view holds the session cookie. Returns the user info. */
    public static JsonObject signInEarlier(String user, String password) throws IOException {
        JsonObject answer = JsonParser.parseString(call("POST", "/int-eauth/login", "username=" + user + "&password=" + password)[1]).getAsJsonObject();
        CookieManager.getInstance().setCookie(base(), "eToken=" + answer.get("eToken").getAsString());
        return answer.getAsJsonObject("userInfo");
    }

    /** The store as it stands after that login: the user and the customer data with a post number. */
    public static void storeSignedIn(JsonObject userInfo, String postNumber) {
        WelrarioStore.instance.getReduxStore().dispatch(new WelrarioAction.SetCurrentUserAction(new Gson().fromJson(userInfo, UserInfo.class), false, false, null, 0));
        WelrarioStore.instance.getReduxStore().dispatch(new WelrarioAction.SetCustomerDataAction(
                new Gson().fromJson("{\"postNumber\":\"" + postNumber + "\"}", CustomerData.class)));
    }

    private static Object storedUser(UserInfoDataSource stored) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> stored.get(done));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
