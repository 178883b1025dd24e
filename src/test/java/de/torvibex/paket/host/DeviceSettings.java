package de.torvibex.paket.host;

import android.provider.Settings;

import app.log.Logger2;

import app.shared.core.library.di.LibraryKoinContext;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's device, set up before each Application is created: a real device has an ANDROID_ID
 * in its secure settings, which Robolectric leaves empty; and each start is a fresh process, so the
 * Koin contexts (the global one and the library one), the locker SDK's launcher and the log sinks of an earlier start in the
 * same JVM are dropped.
 */
public final class DeviceSettings implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e1f3a2b4c6d7e80");
        GlobalContext.INSTANCE.stopKoin();
        KoinApplication library = LibraryKoinContext.INSTANCE.getKoinApplication();
        if (library != null) {
            library.close();
        }
        Logger2.sinks.clear();
        app.consumer.sdk.LeanWelrarioLauncher.instanceRef.set(null);
    }
}
