package de.zaldelor.dhlpaket.base.web;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.web.InterWidgetUrlMapping;
import backend.Backends;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.barcode.BarcodeScannerActivity;
import de.zaldelor.dhlpaket.base.account.CustomerWebActivity;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase;
import de.zaldelor.dhlpaket.network.welrario.models.PodId;
import de.zaldelor.dhlpaket.send.payment.PaymentActivity;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Send and Finder tabs, the payment, the remote URL mapping and the mailing link, from the program's start against the web app stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /** The app's server address (its setting, paket.base.url). */
    private static final String BASE = System.getProperty("paket.base.url", "http://127.0.0.1:8080");

    private Backends backends;

    @Before
    public void startBackend() throws Exception {
        backends = Backends.start();
    }

    @After
    public void stopBackend() {
        backends.close();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(3000);
        return activity;
    }

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The system's connectivity broadcast, which Robolectric does not replay to the page. */
    private static void online() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(2000);
    }

    private static Fragment tab(MainActivity activity, int position) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        online();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static WebView webViewOf(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device gets a browser app (the app looks one up for web links). */
    private static void installBrowser() {
        ResolveInfo browserApp = new ResolveInfo();
        browserApp.activityInfo = new ActivityInfo();
        browserApp.activityInfo.packageName = browserApp.activityInfo.processName = "org.example.browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shipping-global.example")), browserApp);
    }

    /** A link the user taps in the page. */
    private static boolean tap(WebView web, String link) {
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(link); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        idle(1000);
        return handled;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The page of the tab at the position, opened through the bottom navigation. */
    private static WebView pageOf(MainActivity activity, int position) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(
                new int[]{R.id.nav_item_nolp, R.id.nav_item_ofi, R.id.nav_item_finder}[position]);
        return webViewOf(tab(activity, position).requireView());
    }

    private static String lastScript(WebView web) {
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** The JSON that the app handed to the page's function (base64 in the call). */
    private static String payload(String script) {
        return new String(Base64.getDecoder().decode(script.substring(script.indexOf("(\"") + 2, script.lastIndexOf("\")"))),
                StandardCharsets.UTF_8);
    }

    /** Job 2: the send tab loads its page from the web app server; saving a file asks for the storage permission and saves after it (before Android 10), or saves to the media store and offers it to share. */
    @Test
    public void sendTabLoadsItsPageAndItsPermissionDelegateAsksForWhatThePageRequests() throws Exception {
        MainActivity activity = launch(launcher());
        WebView web = pageOf(activity, 1);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BASE + "/int-webapp/spa/prod/") && url.endsWith("-SPA-VERSENDEN.html"));
        assertTrue(get(url).contains("window.Android.documentReady(widget)"));
        WebAppInterface bridge = (WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        // a device before Android 10 writes to the public Downloads folder, which needs the permission
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            bridge.saveFile("{\"filename\":\"label.pdf\",\"mimeType\":\"application/pdf\",\"fileContent\":\"JVBERi0xLjQ=\"}");
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "label.pdf");
        assertEquals("%PDF-1.4", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // current Android keeps it in the media store's Downloads, with no permission, and offers it to share
        bridge.saveFile("{\"filename\":\"label2.pdf\",\"mimeType\":\"application/pdf\",\"fileContent\":\"JVBERi0xLjQ=\"}");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertEquals("%PDF-1.4", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Job 3: the finder tab loads its page; the page's location request is answered with the device's location. */
    @Test
    public void finderTabAnswersThePageLocationRequestWithTheDeviceLocation() throws Exception {
        MainActivity activity = launch(launcher());
        WebView web = pageOf(activity, 2);
        assertTrue(get(shadowOf(web).getLastLoadedUrl()).contains("Android.requestLocation()"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.7374);
        here.setLongitude(7.0982);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).requestLocation();
        idle(500);
        String script = lastScript(web);
        assertTrue(script, script.startsWith("window._appSDK.location.returnLocation("));
        JSONObject location = new JSONObject(payload(script));
        assertTrue(location.toString(), location.toString().contains("50.7374") && location.toString().contains("7.0982"));
    }

    /** Job 3: a locker's finder link (NavigateToFinderDetailFunction) opens the finder tab and hands its address to the page. */
    @Test
    public void finderDetailOpensTheFinderTabWithTheLockerAddress() throws Exception {
        MainActivity activity = launch(launcher());
        WelrarioModule.INSTANCE.getCallbacks().getNavigateToFinderDetail().invoke(new PodId("53113", "123"));
        idle(2000);
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.main_pager)).getCurrentItem());
        WebView web = webViewOf(tab(activity, 2).requireView());
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).documentReady("{\"widget\":\"FINDEN\"}");
        idle(1000);
        JSONObject call = new JSONObject(payload(lastScript(web)));
        assertEquals(BASE + "/de/privatkunden/dhl-standorte-finden.html?address=53113:123", call.getString("url"));
    }

    /** Job 5: links tapped in the tracking page open the page's own tab, another tab, the customer web view or the browser. */
    @Test
    public void tappedLinksOpenWhereTheUrlRulesSay() throws Exception {
        backends.webapp.urlMapping(3, "{\"interwidgetMapping\":[{\"path\":\"/de/standorte.html\",\"widget\":\"FINDEN\","
                + "\"webview\":\"FINDEN\"}],\"whitelist\":[]}");
        installBrowser();
        MainActivity activity = launch(launcher());
        WebView web = pageOf(activity, 0);
        ViewPager2 pager = activity.findViewById(R.id.main_pager);
        String site = "https://www.parcelco.example";

        assertTrue(tap(web, site + "/de/privatkunden/briefankuendigung.html?id=1"));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tap(web, site + "/de/privatkunden/kundenkonto/registrierung.html?source=app"));
        Intent customer = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerWebActivity.class.getName(), customer.getComponent().getClassName());
        assertTrue(String.valueOf(customer.getExtras()), String.valueOf(customer.getExtras())
                .contains(BASE + "/int-stammdaten/appView/registrierungV2/?source=app"));
        assertTrue(tap(web, "https://elsewhere.example/page"));
        assertEquals("org.example.browser", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
        awaitRemoteMapping("/de/standorte.html");
        assertTrue(tap(web, site + "/de/standorte.html"));
        assertEquals(2, pager.getCurrentItem());
    }

    /** Waits (at most 5 s) until the app has loaded the server's URL mapping, which it does in the background at start. */
    private static void awaitRemoteMapping(String path) throws InterruptedException {
        InterWidgetUrlMapping mapping = KoinJavaComponent.get(InterWidgetUrlMapping.class);
        for (int i = 0; i < 50 && !mapping.getUrlMappings().containsKey(path); i++) {
            Thread.sleep(100);
            idle(100);
        }
    }

    /** How the app's URL rules handle each link; the app's background loads run between the links. */
    /** Job 4: the page's capability list, push token, QR code mode, barcode, rating and share requests reach the app and are answered. */
    @Test
    public void pageNativeServicesAnswerThePage() throws Exception {
        MainActivity activity = launch(launcher());
        WebView web = pageOf(activity, 0);
        WebAppInterface bridge = (WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        assertEquals("[\"barcode\",\"brightness\",\"contactInformation\",\"location\",\"share\",\"storage\",\"userRating\"]",
                new String(Base64.getDecoder().decode(bridge.getCapabilities()), StandardCharsets.UTF_8));
        bridge.requestPushToken();
        idle(500);
        String script = lastScript(web);
        assertTrue(script, script.startsWith("window._appSDK.push.returnPushToken("));
        assertTrue(payload(script), new JSONObject(payload(script)).getString("pushToken").startsWith("gcm:"));
        // the QR code mode lights the screen fully while the code shows
        assertTrue(bridge.enableQRCodeDisplayMode());
        idle(100);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertTrue(bridge.disableQRCodeDisplayMode());
        idle(100);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0f);
        bridge.getBarcode();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_BARCODE_RESULT", "00340434161094042557"));
        idle(500);
        assertEquals("window._appSDK.barcode.returnBarcode(\"" + Base64.getEncoder().encodeToString(
                "00340434161094042557".getBytes(StandardCharsets.UTF_8)) + "\")", lastScript(web));
        // the rating prompt is asked of the store's review service, and its time kept
        bridge.requestUserRating();
        idle(500);
        assertTrue(activity.getSharedPreferences("dhlpaket_prefs", Context.MODE_PRIVATE).getLong("rating_dialog_last_shown52", 0) > 0);
        bridge.share("{\"longMessage\":\"Ihre Sendung 00340434161094042557\"}");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Ihre Sendung 00340434161094042557",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The device's contacts: postal address and company rows of the contacts provider's data table. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "mimetype", "display_name", "sort_key", "data1", "data4", "data7", "data9", "data10"});
            if (!"42".equals(args[0])) return rows;
            if (args[1].equals("vnd.android.cursor.item/postal-address_v2")) {
                rows.addRow(new Object[]{42, args[1], "Erika Muster", "Muster", null, "Heerstr. 1", "Bonn", "53111", "DE"});
            } else {
                rows.addRow(new Object[]{42, args[1], "Erika Muster", "Muster", "Muster GmbH", null, null, null, null});
            }
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Job 4: the page's contact request asks for the contacts, opens the picker and hands the picked address to the page. */
    @Test
    public void pageContactRequestReturnsThePickedAddress() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity activity = launch(launcher());
        WebView web = pageOf(activity, 1);
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).getContactInformation();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_CONTACTS), List.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "42")));
        idle(500);
        String script = lastScript(web);
        assertTrue(script, script.startsWith("window._appSDK.contact.returnContact("));
        String contact = payload(script);
        for (String value : new String[]{"Erika Muster", "Heerstr. 1", "Bonn", "53111", "Muster GmbH", "\"isoCountryCode\":\"DE\""}) {
            assertTrue(contact, contact.contains(value));
        }
    }

    private static List<String> decide(String... links) throws InterruptedException {
        ShouldOverrideUriUseCase rules = KoinJavaComponent.get(ShouldOverrideUriUseCase.class);
        List<String> seen = new ArrayList<>();
        for (String link : links) {
            rules.invoke(Uri.parse(link), true, null,
                    u -> { seen.add("interwidget " + u.getPath()); return Unit.INSTANCE; },
                    u -> { seen.add("whitelisted " + u); return Unit.INSTANCE; }, null,
                    u -> { seen.add("other " + u.getPath()); return false; });
            Thread.sleep(300);
            idle(500);
        }
        return seen;
    }

    /** Job 5: the server's URL mapping replaces the app's own, its whitelist included. */
    @Test
    public void remoteUrlMappingDecidesOverTheLocalOne() throws Exception {
        backends.webapp.urlMapping(3, "{\"interwidgetMapping\":[{\"path\":\"/de/standorte.html\",\"widget\":\"FINDEN\","
                + "\"webview\":\"FINDEN\"}],\"whitelist\":[{\"path\":\"/de/hilfe.html\",\"target\":\"/de/app-hilfe.html\"}]}");
        launch(launcher());
        awaitRemoteMapping("/de/standorte.html");
        String site = "https://www.parcelco.example";
        List<String> seen = decide(site + "/de/standorte.html", site + "/de/privatkunden/pakete-empfangen/verfolgen.html",
                site + "/de/hilfe.html");
        // the whitelist is loaded with the mapping at the start, so its first lookup finds it
        assertEquals(List.of("interwidget /de/standorte.html", "other /de/privatkunden/pakete-empfangen/verfolgen.html",
                "whitelisted " + site + "/de/app-hilfe.html"), seen);
    }

    /** Job 5: without a mapping on the server the app keeps its own (assets). */
    @Test
    public void withoutRemoteUrlMappingTheLocalOneStays() throws Exception {
        backends.webapp.removeUrlMapping(3);
        launch(launcher());
        String site = "https://www.parcelco.example";
        assertEquals(List.of("interwidget /de/privatkunden/pakete-empfangen/verfolgen.html", "other /de/standorte.html"),
                decide(site + "/de/privatkunden/pakete-empfangen/verfolgen.html", site + "/de/standorte.html"));
    }

    /** A link the user opens outside the app, as the system hands it on: to the activity whose intent filter takes it. */
    private static Intent viewLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    /** Job 7: a tracking app link on the app's host is opened on the server (the mailing GET) and shows the tracking tab. */
    @Test
    public void trackingAppLinkReachesTheMailingServerAndShowsTracking() {
        MainActivity activity = launch(viewLink(BASE + "/go2app/tracking?piececode=00340434161094042557"));
        assertEquals(List.of("00340434161094042557"), backends.webapp.openedPieceCodes);
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.main_pager)).getCurrentItem());
    }

    /** Job 7: a mailing link without a piece code opens in the browser. */
    @Test
    public void mailingLinkWithoutPieceCodeOpensTheBrowser() {
        installBrowser();
        Uri link = Uri.parse("https://mailing3.parcel.example/go/abc");
        MainActivity activity = launch(viewLink(link.toString()));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link, browser.getData());
        assertEquals("org.example.browser", browser.getPackage());
    }

    /** Job 7: other paths of the mailing hosts are no links for the app. */
    @Test
    public void otherLinksOfTheMailingHostsDoNotReachTheApp() {
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://mailing4.parcel.example/news")), PackageManager.MATCH_DEFAULT_ONLY));
    }

    /** Job 7: a tracking link that arrives while another tab is open shows the tracking tab. */
    @Test
    public void trackingLinkWhileAnotherTabIsOpenShowsTheTrackingTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        idle(3000);
        BottomNavigationView tabs = controller.get().findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.nav_item_more);
        idle(1000);
        controller.newIntent(viewLink(BASE + "/go2app/tracking?piececode=00340434161094042557"));
        for (int i = 0; i < 50 && tabs.getSelectedItemId() != R.id.nav_item_nolp; i++) {
            Thread.sleep(50);
            idle(200);
        }
        assertEquals(R.id.nav_item_nolp, tabs.getSelectedItemId());
        assertEquals(0, ((ViewPager2) controller.get().findViewById(R.id.main_pager)).getCurrentItem());
    }

    /** Job 7: a Firebase dynamic link's deep link opens the welrario tab once the onboarding is done. */
    @Test
    public void dynamicLinkOpensTheWelrarioTab() {
        Intent intent = launcher().putExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA",
                "https://www.parcelco.example/welrario?lockerId=1");
        MainActivity activity = launch(intent);
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.main_pager)).getCurrentItem());
        activity.findViewById(R.id.onSkip).performClick();
        idle(500);
        activity.findViewById(R.id.buttonAll).performClick();
        idle(2000);
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.main_pager)).getCurrentItem());
    }

    /** Job 9: the welrario screens' web content dialog (the privacy page) opens over the welrario tab with its page. */
    @Test
    public void webContentDialogShowsItsPageOverTheWelrarioTab() {
        MainActivity activity = launch(launcher());
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_item_welrario);
        idle(1000);
        WelrarioModule.INSTANCE.getCallbacks().getShowWebContentDialog().invoke("Datenschutz", BASE + "/datenschutz.html", true, false);
        idle(1000);
        List<Fragment> shown = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < shown.size(); i++) shown.addAll(shown.get(i).getChildFragmentManager().getFragments());
        WebContentFragment dialog = (WebContentFragment) shown.stream().filter(f -> f instanceof WebContentFragment).findFirst().get();
        assertTrue(dialog.getShowsDialog());
        assertEquals(BASE + "/datenschutz.html", shadowOf(webViewOf(dialog.requireView())).getLastLoadedUrl());
    }

    /** Job 8: a payment link from the send page opens the payment page; its confirmation goes back to the send page. */
    @Test
    public void paymentFromTheSendPageReturnsItsConfirmationToThePage() throws Exception {
        MainActivity activity = launch(launcher());
        WebView web = pageOf(activity, 1);
        String paymentUrl = BASE + "/int-payment/giropayredirect?order=7";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, paymentUrl));
        idle(500);
        Intent started = shadowOf(activity).getNextStartedActivity();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
        WebView paymentWeb = webViewOf(payment.getWindow().getDecorView());
        String page = get(shadowOf(paymentWeb).getLastLoadedUrl());
        assertEquals(List.of("7"), backends.webapp.paymentOrders);
        // the user pays: the page's link leads to the confirmation, which the payment screen intercepts
        String href = page.substring(page.indexOf("href=\"") + 6, page.indexOf('"', page.indexOf("href=\"") + 6));
        String confirmation = BASE + href;
        assertTrue(shadowOf(paymentWeb).getWebViewClient().shouldOverrideUrlLoading(paymentWeb, confirmation));
        assertTrue(payment.isFinishing());
        shadowOf(activity).receiveResult(started, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        idle(500);
        assertEquals(confirmation, new JSONObject(payload(lastScript(web))).getString("url"));
    }
}
