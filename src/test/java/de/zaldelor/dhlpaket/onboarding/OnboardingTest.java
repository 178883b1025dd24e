package de.zaldelor.dhlpaket.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsTracker;
import app.tracking.LogoutEvent;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.base.main.MainActivity;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Onboarding on the first start: the pager, the consent page, the stored choice and its gating of the tracking events. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private final List<Intent> done = new ArrayList<>();

    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the app, taps "next" on the first onboarding page: the pager jumps to the consent page. */
    private MainActivity openConsentPage() {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.onboarding_pager_fragment_container).getVisibility());
        ViewPager2 pager = activity.findViewById(R.id.pager);
        int pages = pager.getAdapter().getItemCount();
        assertTrue(pages > 1);
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.onSkip).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(pages - 1, pager.getCurrentItem());
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done.add(intent);
            }
        }, new IntentFilter("action_onboarding_done"));
        return activity;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("de.zaldelor.dhlpaket.onboarding.preferences", Context.MODE_PRIVATE);
    }

    private static AnalyticsTracker tracker() {
        PaketApplication app = (PaketApplication) RuntimeEnvironment.getApplication();
        return (AnalyticsTracker) app.getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }

    /**
     * Sends an app/tracking event (its static tracker lazy resolves from this start's Koin, as the
     * host resets it before each start); true when it reached the analytics SDK (MobileCore stand-in).
     */
    private static boolean logoutEventTracked() {
        ShadowLog.clear();
        ShadowLog.setLoggable("MobileCore", Log.DEBUG);
        LogoutEvent.INSTANCE.send();
        return ShadowLog.getLogsForTag("MobileCore").stream().anyMatch(item -> item.msg.startsWith("trackAction logout "));
    }

    @Test
    public void firstStartShowsTheOnboardingAndAcceptingEndsItForTheNextStart() {
        MainActivity activity = openConsentPage();
        TextView title = activity.findViewById(R.id.switch1).findViewById(R.id.switch_title);
        assertEquals(activity.getString(R.string.h2_consent_tracking), title.getText().toString());
        assertFalse(tracker().getEnabled());
        assertFalse(logoutEventTracked());
        activity.findViewById(R.id.buttonAll).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logoutEventTracked());
        assertEquals(1, done.size());
        assertTrue(prefs().getBoolean("tracking", false));
        assertTrue(prefs().getBoolean("ConsentAlreadyDisplayed", false));
        assertTrue(tracker().getEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.onboarding_root).getVisibility());

        MainActivity second = launch();
        assertEquals(View.GONE, second.findViewById(R.id.onboarding_pager_fragment_container).getVisibility());
    }

    /** The onboarding lies above the bottom navigation: a tap on its buttons reaches them, not the tabs. */
    @Test
    public void theBottomNavigationLeavesTheOnboardingButtonsFree() {
        MainActivity activity = openConsentPage();
        View root = activity.getWindow().getDecorView();
        View all = activity.findViewById(R.id.buttonAll);
        int[] at = new int[2];
        all.getLocationInWindow(at);
        assertTrue(at[1] + all.getHeight() <= root.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + all.getWidth() / 2f, at[1] + all.getHeight() - 2, 0));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(1, done.size());
        assertTrue(prefs().getBoolean("tracking", false));
    }

    @Test
    public void declinedTrackingIsStoredAndKeepsTheTrackerOff() {
        MainActivity activity = openConsentPage();
        activity.findViewById(R.id.buttonSelection).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, done.size());
        assertFalse(prefs().getBoolean("tracking", false));
        assertTrue(prefs().getBoolean("ConsentAlreadyDisplayed", false));
        assertFalse(tracker().getEnabled());
        assertFalse(logoutEventTracked());
    }
}
