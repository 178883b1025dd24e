package de.zaldelor.dhlpaket.base.web;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.web.RetryPolicy;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase;
import de.zaldelor.dhlpaket.tracking.TrackingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Tracking tab's web page, its JavaScript interface, URL mapping and tracking app links, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class WebTabsTest {

    private MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static WebView trackingWebView(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_item_nolp);
        ((ViewPager2) activity.findViewById(R.id.main_pager)).setCurrentItem(0, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Fragment tracking = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(tracking instanceof TrackingFragment);
        return webViewOf(tracking.requireView());
    }

    /**
     * A change of the device's connectivity and its broadcast (the sticky one that reaches the
     * page's receiver as it registers in onResume comes from the host, ShadowStickyConnectivity).
     */
    private static void networkChanged(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The page's WebView (it takes a generated id in onViewCreated). */
    private static WebView webViewOf(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webViewOf(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 1: from the start (no broadcast sent here) the tracking tab loads its SPA page, with the JavaScript interface "Android". */
    @Test
    public void trackingTabLoadsItsPageWithTheJavaScriptInterface() {
        WebView web = trackingWebView(launch(launcher()));
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().endsWith("/int-webapp/spa/prod/ver"
                + ((RetryPolicy) KoinJavaComponent.get(RetryPolicy.class)).maxRetries + "-SPA-VERFOLGEN.html"));
        assertTrue(shadow.getJavascriptInterface("Android") instanceof WebAppInterface);
    }

    /** Job 4: a page's storage calls through WebAppInterface are answered into the page (stored value / error). */
    @Test
    public void pageStorageCallsAnswerThePage() {
        WebView web = trackingWebView(launch(launcher()));
        WebAppInterface bridge = (WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        bridge.saveStorage("{\"correlationId\":\"c1\",\"namespace\":\"ns\",\"key\":\"k\",\"value\":\"v1\",\"userId\":\"u\"}");
        bridge.getStorage("{\"correlationId\":\"c2\",\"namespace\":\"ns\",\"key\":\"k\",\"value\":\"\",\"userId\":\"u\"}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
                shadowOf(web).getLastEvaluatedJavascript().startsWith("window._appSDK.storage.storedValue("));
        bridge.getStorage("{\"correlationId\":\"c3\",\"namespace\":\"ns\",\"key\":\"absent\",\"value\":\"\",\"userId\":\"u\"}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
                shadowOf(web).getLastEvaluatedJavascript().startsWith("window._appSDK.storage.throwStorageError("));
    }

    /** Job 4: the page asks for another tab, then to go back (no page named), which shows the tab before. */
    @Test
    public void pageRequestsAnotherTabAndBack() {
        MainActivity activity = launch(launcher());
        WebAppInterface bridge = (WebAppInterface) shadowOf(trackingWebView(activity)).getJavascriptInterface("Android");
        ViewPager2 pager = activity.findViewById(R.id.main_pager);
        bridge.requestActive("{\"widget\":\"FINDEN\"}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        bridge.requestActive("{\"previous\":true}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    /** Job 6: without network the offline view shows; "continue offline" opens offline_content.html; reconnecting hides it. */
    @Test
    public void offlineShowsTheOfflineViewWhoseContentOpensOfflineContent() throws Exception {
        MainActivity activity = launch(launcher());
        WebView web = trackingWebView(activity);
        networkChanged(false);
        View page = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        OfflineView offline = page.findViewById(R.id.offlineDialog);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertEquals(activity.getString(R.string.snackbar_offline_title),
                ((TextView) offline.findViewById(R.id.offlineTitle)).getText().toString());
        String html = continueOffline(offline);
        assertTrue(html, html.contains(activity.getString(R.string.offline_content_none)));
        networkChanged(true);
        assertEquals(View.GONE, offline.getVisibility());
    }

    /** Job 6: the offline page shows the selection that the page stored, as it was stored, "$" and backslash included. */
    @Test
    public void offlineContentShowsTheStoredSelectionAsStored() throws Exception {
        MainActivity activity = launch(launcher());
        WebAppInterface bridge = (WebAppInterface) shadowOf(trackingWebView(activity)).getJavascriptInterface("Android");
        String user = ",\"userId\":\"" + app.welrario.WelrarioStore.instance.getState().getCurrentUser().getUserId() + "\"}";
        bridge.saveStorage("{\"namespace\":\"nolp\",\"key\":\"offline\",\"value\":\"{\\\"keys\\\":[\\\"a\\\"]}\"" + user);
        bridge.saveStorage("{\"namespace\":\"nolp\",\"key\":\"a\",\"value\":\"Porto $1 \\\\ 4,99\"" + user);
        networkChanged(false);
        String html = continueOffline(activity.getSupportFragmentManager().findFragmentByTag("f0").requireView()
                .findViewById(R.id.offlineDialog));
        assertTrue(html, html.contains("Porto $1 \\ 4,99"));
    }

    /** Taps "continue offline" and gives the offline page that the WebActivity it starts shows. */
    private static String continueOffline(View offline) throws Exception {
        offline.findViewById(R.id.continueOffline).performClick();
        Intent shown = null;
        for (int i = 0; i < 50 && shown == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(WebActivity.class.getName(), shown.getComponent().getClassName());
        return new String(java.nio.file.Files.readAllBytes(
                new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "offline_content.html").toPath()));
    }

    /** Job 6: a page not ready within its 15 s shows the timeout view; retry loads the page again with a fresh timeout. */
    @Test
    public void pageNotReadyInTimeShowsTheTimeoutViewAndRetryReloads() {
        MainActivity activity = launch(launcher());
        trackingWebView(activity);
        View timeout = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView()
                .findViewById(R.id.timeoutDialog);
        assertEquals(View.GONE, timeout.getVisibility());
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, timeout.getVisibility());
        timeout.findViewById(R.id.retry).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, timeout.getVisibility());
    }

    /** Job 5: the URL rules per link: mapped inter-widget path, registration redirect (query kept), other host. */
    @Test
    public void urlMappingDecidesPerLink() {
        launch(launcher());
        ShouldOverrideUriUseCase rules = KoinJavaComponent.get(ShouldOverrideUriUseCase.class);
        List<String> seen = new ArrayList<>();
        String base = "https://www.parcelco.example";
        for (String link : new String[]{
                base + "/de/privatkunden/pakete-empfangen/verfolgen.html",
                base + "/de/privatkunden/kundenkonto/registrierung.html?a=1",
                "https://elsewhere.example/page"}) {
            boolean handled = rules.invoke(Uri.parse(link), true,
                    u -> { seen.add("payment " + u); return kotlin.Unit.INSTANCE; },
                    u -> { seen.add("interwidget " + u.getPath()); return kotlin.Unit.INSTANCE; },
                    u -> { seen.add("whitelisted " + u); return kotlin.Unit.INSTANCE; },
                    u -> { seen.add("registration " + u.getPath() + "?" + u.getQuery()); return kotlin.Unit.INSTANCE; },
                    u -> { seen.add("other " + u.getHost()); return false; });
            seen.add(String.valueOf(handled));
        }
        assertEquals(List.of(
                "interwidget /de/privatkunden/pakete-empfangen/verfolgen.html", "true",
                "registration /int-stammdaten/appView/registrierungV2/?a=1", "true",
                "other elsewhere.example", "false"), seen);
    }

    /** Job 7: a tracking app link reaches the tracking page with its piece code once the page is ready. */
    @Test
    public void trackingAppLinkHandsThePieceCodeToTheTrackingPage() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(System.getProperty("paket.base.url", "http://127.0.0.1:8080") + "/go2app/tracking?piececode=00340434161094042557"));
        MainActivity activity = launch(link);
        WebView web = trackingWebView(activity);
        // the tracking page reports itself ready, as its script does
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).documentReady("{\"widget\":\"VERFOLGEN\"}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window._appSDK.triggerUrlListener(\""));
        String payload = new String(java.util.Base64.getDecoder().decode(js.substring(js.indexOf("(\"") + 2, js.lastIndexOf("\")"))));
        org.json.JSONObject call = new org.json.JSONObject(payload);
        assertTrue(payload, call.getString("url").endsWith("/verfolgen.html?piececode=00340434161094042557"));
        assertEquals("VERFOLGEN", call.getString("widget"));
    }
}
