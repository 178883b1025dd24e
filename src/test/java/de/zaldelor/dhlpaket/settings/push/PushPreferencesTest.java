package de.zaldelor.dhlpaket.settings.push;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.push.settings.PushManager;
import app.push.settings.PushSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The push preferences: one set of keys for the settings screen, the server sync and the token cache. */
@RunWith(RobolectricTestRunner.class)
public class PushPreferencesTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void flagsWrittenBySyncAreReadBackByTheSettingsAndTheirChangesKept() {
        PushSettingsRepository repository = KoinJavaComponent.get(PushSettingsRepository.class);
        assertEquals(new PushSettings(false, false, false, false, false, false), repository.get());
        ((PushManager) KoinJavaComponent.get(PushManager.class)).setPushFlags(prefs, true);
        assertEquals(new PushSettings(true, true, true, true, true, true), repository.get());
        PushSettings changed = new PushSettings(true, false, true, false, true, false);
        repository.put(changed);
        assertEquals(changed, repository.get());
        assertTrue(prefs.getBoolean("pushParent", false));
        assertFalse(prefs.getBoolean("pushAll", true));
    }

    @Test
    public void thePushTokenIsFetchedOnceAndThenReadFromTheCache() {
        List<String> tokens = new ArrayList<>();
        PushListenerService.fetchToken(RuntimeEnvironment.getApplication(), (ok, token) -> {
            assertTrue(ok);
            tokens.add(token);
            return kotlin.Unit.INSTANCE;
        });
        String stored = prefs.getString("token", "");
        assertFalse(stored.isEmpty());
        assertEquals("gcm:" + stored, tokens.get(0));

        prefs.edit().putString("token", "cached").apply();
        PushListenerService.fetchToken(prefs, (ok, token) -> {
            tokens.add(token);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("gcm:cached", tokens.get(1));
    }
}
