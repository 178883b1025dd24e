package de.zaldelor.dhlpaket.alert;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backends;
import backend.ConfigBackend;
import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start's splash and remote app config: the config server's alerts and the version rules. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigAlertTest {

    private Backends backends;

    @Before
    public void startBackends() throws Exception {
        backends = Backends.start();
    }

    @After
    public void closeBackends() {
        backends.close();
    }

    /** Starts the app and runs the splash's five seconds until the config has been fetched. */
    private MainActivity launch() throws InterruptedException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splashProgress).getVisibility());
        AppConfigRepository config = (AppConfigRepository) ((PaketApplication) activity.getApplication()).getKoin()
                .getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, null);
        // the fetch runs on the IO dispatcher and posts the config to the main thread
        for (int i = 0; i < 100 && config.getAlerts().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(backends.app.requests.contains("GET " + ConfigBackend.PATH));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.splashProgress).getVisibility());
        return activity;
    }

    @Test
    public void anAlertForThisVersionIsShownAndItsUpdateButtonOpensTheStoreListing() throws Exception {
        backends.config.alert("Old", "Only up to 8.3", "android", "8.3");
        backends.config.alert("Update", "Please update the app", "ios", "99", "android", "8.4");
        MainActivity activity = launch();
        Fragment alert = activity.getSupportFragmentManager().findFragmentByTag("alert");
        assertTrue(alert instanceof AlertFragment);
        View view = alert.requireView();
        assertEquals("Update", ((TextView) view.findViewById(R.id.alert_headline)).getText().toString());
        assertEquals("Please update the app", ((TextView) view.findViewById(R.id.alert_text)).getText().toString());
        view.findViewById(R.id.update_button).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=de.torvibex.paket", store.getDataString());
    }

    @Test
    public void aConfigWithoutAlertsForThisVersionShowsNone() throws Exception {
        backends.config.alert("Old", "Only up to 8.3.9", "android", "8.3.9");
        MainActivity activity = launch();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("alert"));
    }
}
