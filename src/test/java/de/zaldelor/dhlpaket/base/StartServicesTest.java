package de.zaldelor.dhlpaket.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.logging.FileLogTree;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Services the start sets up: the file log tree and the connectivity receiver of the web pages. */
@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {

    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The file tree's sync job rewrites cache/local.log from the log queue every two minutes. */
    @Test
    public void theFileLogTreeWritesTheStartLineToTheLocalLog() throws Exception {
        File log = new File(RuntimeEnvironment.getApplication().getCacheDir(), "local.log");
        long end = System.currentTimeMillis() + FileLogTree.FLUSH_INTERVAL.toMillis() + 60_000;
        boolean found = false;
        while (!found && System.currentTimeMillis() < end) {
            Thread.sleep(500);
            for (String line : log.exists() ? Files.readAllLines(log.toPath()) : java.util.List.<String>of()) {
                found |= line.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} - <no postnumber> - .*APP-START");
            }
        }
        assertTrue(found);
    }

    @Test
    public void losingAndRegainingTheNetworkTogglesTheOfflineView() {
        MainActivity activity = launch();
        View offline = activity.findViewById(R.id.offlineDialog);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, offline.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, offline.getVisibility());
    }
}
