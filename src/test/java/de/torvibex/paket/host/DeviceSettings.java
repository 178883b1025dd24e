package de.torvibex.paket.host;

import android.provider.Settings;

import app.log.Logger2;
import app.welrario.WelrarioStore;

import de.zaldelor.dhlpaket.base.redux.AppState;

import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.redux.SimpleStore;

import app.shared.core.library.di.LibraryKoinContext;

import app.shared.core.main.data.base.common.modules.app.AppModules;
import app.shared.core.main.feature.station.di.StationModule;
import app.shared.core.main.feature.welrario.di.WelrarioFeatureModule;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's device, set up before each Application is created: a real device has an ANDROID_ID
 * in its secure settings, which Robolectric leaves empty; and each start is a fresh process, so the
 * Koin contexts (the global one and the library one), the locker SDK's launcher and the log sinks of an earlier start in the
 * same JVM are dropped, and the app's static store (WelrarioStore) starts again from its initial
 * state, without the listeners of the earlier start, and makes its dispatcher, middleware and user
 * info store again from the new start's Koin.
 */
public final class DeviceSettings implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e1f3a2b4c6d7e80");
        // A locker flow loads the locker SDK's modules over the app's (LeanWelrarioLauncher): the app's singles
        // they override (its SharedPreferences among them) are out of Koin, so stopKoin leaves them their
        // instance and the next start would take it again; the app's modules that share such names drop it here.
        for (Module module : ModuleKt.flatten(List.of(WelrarioFeatureModule.INSTANCE.getModule(),
                AppModules.INSTANCE.getAppModule(), StationModule.INSTANCE.getModule()))) {
            module.getMappings().values().forEach(InstanceFactory::dropAll);
        }
        GlobalContext.INSTANCE.stopKoin();
        KoinApplication library = LibraryKoinContext.INSTANCE.getKoinApplication();
        if (library != null) {
            library.close();
        }
        Logger2.sinks.clear();
        app.consumer.sdk.LeanWelrarioLauncher.instanceRef.set(null);
        freshWelrarioStore();
        freshProcessSingletons();
        freshLazies(app.tracking.TrackingParams.koinApp, app.tracking.TrackingParams.tracker, app.tracking.TrackerHolder.tracker,
                app.media.storage.MediaConstants.storeLazy);
    }

    /** The initializers of the static lazies that resolve from the started Koin, kept from before their first use. */
    private static final Map<Object, Object> initializers = new IdentityHashMap<>();

    /** The static lazies (the trackers of TrackingParams and TrackerHolder, the media store) resolve again from the new start's Koin. */
    private static void freshLazies(Object... lazies) {
        try {
            Object uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null);
            for (Object lazy : lazies) {
                Field initializer = lazy.getClass().getDeclaredField("initializer");
                initializer.setAccessible(true);
                if (initializer.get(lazy) != null) {
                    initializers.putIfAbsent(lazy, initializer.get(lazy));
                }
                initializer.set(lazy, initializers.get(lazy));
                Field cached = lazy.getClass().getDeclaredField("_value");
                cached.setAccessible(true);
                cached.set(lazy, uninitialized);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fresh process has its own LocalBroadcastManager, so the activities of an earlier start hear none of this
     * one's broadcasts, and its own FileProvider paths, which lie in this start's data folder.
     */
    private static void freshProcessSingletons() {
        try {
            Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void freshWelrarioStore() {
        try {
            Field listeners = SimpleStore.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(WelrarioStore.instance)).clear();
            WelrarioStore.instance.setState(new AppState());
            Object uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null);
            Object[][] lazies = {
                {"reduxStore", WelrarioStore.ReduxStoreFactory.instance},
                {"syncServiceLazy", WelrarioStore.SyncServiceProvider.instance},
                {"middlewares", WelrarioStore.MiddlewareSetFactory.instance}};
            for (Object[] lazy : lazies) {
                Object value = WelrarioStore.class.getField((String) lazy[0]).get(null);
                Field initializer = value.getClass().getDeclaredField("initializer");
                initializer.setAccessible(true);
                initializer.set(value, lazy[1]);
                Field cached = value.getClass().getDeclaredField("_value");
                cached.setAccessible(true);
                cached.set(value, uninitialized);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
