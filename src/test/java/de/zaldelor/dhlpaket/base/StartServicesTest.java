package de.zaldelor.dhlpaket.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.logging.LogQueue;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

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

    @Test
    public void theFileLogTreeTakesTheStartLine() {
        PaketApplication app = (PaketApplication) RuntimeEnvironment.getApplication();
        LogQueue queue = (LogQueue) app.getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LogQueue.class), null, null);
        boolean found = false;
        for (String line : queue.snapshot()) {
            found |= line.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} - <no postnumber> - .*APP-START\n");
        }
        assertTrue(String.valueOf(queue.snapshot()), found);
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
