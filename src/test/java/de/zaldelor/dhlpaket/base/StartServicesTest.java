package de.zaldelor.dhlpaket.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.log.Logger2;
import app.logging.FileLogTree;
import app.logging.LogQueue;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.DefaultExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Services the start sets up: the log trees and the connectivity receiver of the web pages. */
@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {

    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The file tree's sync job rewrites cache/local.log from the log queue every two minutes. Its
     * delay runs on the coroutines' default executor; the test moves that executor's clock on by
     * the interval at each look (kotlinx.coroutines' own test hook for its time source) instead of
     * waiting, so a delay that the job begins after the first move comes due as well.
     */
    @Test
    public void theFileLogTreeWritesTheStartLineToTheLocalLog() throws Exception {
        File log = new File(RuntimeEnvironment.getApplication().getCacheDir(), "local.log");
        long step = FileLogTree.FLUSH_INTERVAL.toNanos() + 1_000_000_000L;
        AtomicLong offset = new AtomicLong(step);
        AbstractTimeSourceKt.mockTimeSource(new AbstractTimeSource() {
            @Override public long currentTimeMillis() { return System.currentTimeMillis() + offset.get() / 1_000_000; }
            @Override public long nanoTime() { return System.nanoTime() + offset.get(); }
            @Override public Runnable wrapTask(Runnable block) { return block; }
            @Override public void trackTask() { }
            @Override public void unTrackTask() { }
            @Override public void registerTimeLoopThread() { }
            @Override public void unregisterTimeLoopThread() { }
            @Override public void parkNanos(Object blocker, long nanos) { LockSupport.parkNanos(blocker, nanos); }
            @Override public void unpark(Thread thread) { LockSupport.unpark(thread); }
        });
        boolean found = false;
        try {
            for (int i = 0; i < 100 && !found; i++) {
                // wakes the executor, which reads the moved clock and runs the due sync
                Thread.getAllStackTraces().keySet().stream()
                        .filter(thread -> thread.getName().equals(DefaultExecutor.THREAD_NAME))
                        .forEach(LockSupport::unpark);
                Thread.sleep(100);
                offset.addAndGet(step);
                for (String line : log.exists() ? Files.readAllLines(log.toPath()) : List.<String>of()) {
                    found |= line.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} - <no postnumber> - .*APP-START");
                }
            }
        } finally {
            AbstractTimeSourceKt.mockTimeSource(null);
        }
        assertTrue(found);
    }

    /** The sync job writes the queue's snapshot while the app goes on logging: a line logged meanwhile leaves the snapshot as it was taken. */
    @Test
    public void aLineLoggedWhileTheQueueIsWrittenLeavesItsSnapshot() {
        LogQueue queue = KoinJavaComponent.get(LogQueue.class);
        List<String> snapshot = queue.snapshot();
        List<String> taken = new ArrayList<>(snapshot);
        Logger2.warning("a line logged meanwhile");
        assertEquals(taken, new ArrayList<>(snapshot));
    }

    /** The Crashlytics tree planted at start reports warnings and errors only, as non-fatals. */
    @Test
    public void theCrashlyticsTreeReportsWarningsOnly() {
        ShadowLog.clear();
        Logger2.debug("a debug line");
        Logger2.warning("a warning line");
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(1, reports.size());
        assertEquals("5/: a warning line", reports.get(0).throwable.getMessage());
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
