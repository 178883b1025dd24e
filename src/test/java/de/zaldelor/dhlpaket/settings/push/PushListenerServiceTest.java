package de.zaldelor.dhlpaket.settings.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import app.push.settings.PushMessageNotifier;
import app.push.settings.PushSettings;

import backend.Backends;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving a push: the manifest's service, the notification it posts, and the tab its intent opens. */
@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PushMessageNotifier.activeNotifications.clear();
    }

    private void enablePush(boolean on) {
        // The way the push settings store the user's choice.
        PushSettingsRepository repository = KoinJavaComponent.get(PushSettingsRepository.class);
        repository.put(new PushSettings(on, on, on, on, on, on));
    }

    /** Delivers one message to the service as the system would, and returns the notifications then shown. */
    private List<Notification> receive(String type, String title, String text, String shipmentIds) {
        Bundle data = new Bundle();
        if (type != null) data.putString("type", type);
        if (title != null) data.putString("mkpTitle", title);
        if (text != null) data.putString("mkpText", text);
        if (shipmentIds != null) data.putString("shipmentids", shipmentIds);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> before = new ArrayList<>(shadowOf(manager).getAllNotifications());
        Robolectric.buildService(PushListenerService.class, new Intent().putExtras(data)).create().startCommand(0, 1);
        List<Notification> posted = new ArrayList<>();
        for (int i = 0; i < 300 && posted.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (!before.contains(n) && (n.flags & Notification.FLAG_GROUP_SUMMARY) == 0) posted.add(n);
            }
            if (posted.isEmpty()) {
                try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
        }
        return posted;
    }

    private static Intent intentOf(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void aShipmentMessagePostsANotificationOpeningTheFollowTabWithItsTrackingLink() {
        enablePush(true);
        List<Notification> posted = receive("shipment", "Ihre Sendung", "kommt heute", "00340434161094042557");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Ihre Sendung", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("kommt heute", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent intent = intentOf(n);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("TabSelected", -1));
        assertEquals("https://www.parcel.example/de/privatkunden/pakete-empfangen/verfolgen.html?piececode=00340434161094042557",
                intent.getStringExtra("extra_trigger_url"));
    }

    @Test
    public void eachMessageTypeRoutesToItsTabAndLink() {
        enablePush(true);
        Intent letter = intentOf(receive("briefankuendigung", "Post", "Ein Brief kommt", null).get(0));
        assertEquals(0, letter.getIntExtra("TabSelected", -1));
        assertEquals("https://www.parcel.example/de/privatkunden/briefankuendigung.html", letter.getStringExtra("extra_trigger_url"));

        Intent mtan = intentOf(receive("mtan", "mTAN", "123456", null).get(0));
        assertEquals(3, mtan.getIntExtra("TabSelected", -1));
        assertFalse(mtan.hasExtra("extra_trigger_url"));

        // A shipment message without shipment ids (absent or empty) carries no link.
        Intent noIds = intentOf(receive("shipment", "Sendung", "Text", null).get(0));
        assertEquals(0, noIds.getIntExtra("TabSelected", -1));
        assertFalse(noIds.hasExtra("extra_trigger_url"));
        assertFalse(intentOf(receive("shipment", "Sendung", "Text", "").get(0)).hasExtra("extra_trigger_url"));

        // Any other type opens the first tab without a link.
        Intent other = intentOf(receive("werbung", "Neu", "Text", "1").get(0));
        assertEquals(0, other.getIntExtra("TabSelected", -1));
        assertFalse(other.hasExtra("extra_trigger_url"));
    }

    @Test
    public void messagesAreDroppedWhilePushIsOffOrWhenIncomplete() {
        enablePush(false);
        assertTrue(receive("shipment", "Sendung", "Text", "1").isEmpty());
        enablePush(true);
        assertTrue(receive("shipment", null, "Text", "1").isEmpty());
        assertTrue(receive("shipment", "Sendung", " ", "1").isEmpty());
        assertTrue(receive(null, "Sendung", "Text", "1").isEmpty());
    }

    @Test
    public void theNotificationIntentOpensMainActivityWhichLoadsTheTriggerUrl() {
        enablePush(true);
        Intent shipment = intentOf(receive("shipment", "Sendung", "Text", "JJD000390007").get(0));
        List<Intent> loads = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loads.add(intent);
            }
        }, new IntentFilter("action_load_url"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shipment).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.main_pager)).getCurrentItem());
        assertEquals(1, loads.size());
        assertEquals("https://www.parcel.example/de/privatkunden/pakete-empfangen/verfolgen.html?piececode=JJD000390007",
                loads.get(0).getStringExtra("extra_trigger_url"));
        assertEquals("VERFOLGEN", loads.get(0).getStringExtra("extra_page"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aNewPushTokenMovesTheDevicesConfigAtThePushService() throws Exception {
        try (Backends backends = Backends.start()) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token", "old").putBoolean("pushParent", true).apply();
            backends.push.store("old", "cluster_Push");
            Robolectric.buildService(PushListenerService.class).create().get().onNewToken("new");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            // The token is kept once the push service has accepted the move.
            for (int i = 0; i < 300 && !prefs.getString("token", "").equals("new"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            ShadowLooper.idleMainLooper();
            assertFalse(backends.push.configs.containsKey("old"));
            assertEquals(List.of("cluster_Push"), backends.push.clusters("new"));
            assertEquals("new", prefs.getString("token", ""));
        }
    }
}
