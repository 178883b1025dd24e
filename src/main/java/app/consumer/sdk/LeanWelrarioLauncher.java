/*
 * Sets up the consumer SDK at construction when its config enables it, then decides how a launch
 * request is served. When enabled, it installs a location hook, builds an SDK config with a
 * signing function and an in-memory token store, and loads several Koin modules; this needs Koin
 * to be started already. launchLeanWelrario runs the caller's block in-process when enabled.
 * Otherwise it opens an external app through a view intent and falls back to that app's store
 * page.
 */
package app.consumer.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;

import app.info.util.LazyFactory;
import app.lps.di.ConsumerKoinModules;
import app.lps.di.ConsumerSdkDefinitions;
import app.lps.di.HookCallbacks;
import app.lps.di.LpsConsumerSdkConfig;
import app.lps.di.TokenStorageModule;

import com.torvibex.its.lps.lib.consumer.sdk.LpsConsumerSdkTokenStore;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.lps.LpsCrypto;

import kotlin.collections.EmptyList;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Class To launch LPS app
 **/

public final class LeanWelrarioLauncher {

    public final static LeanWelrarioLauncher instance = null;

    public final static AtomicReference<LeanWelrarioLauncher> instanceRef = new AtomicReference<>();

    public final boolean enabled;

    public LeanWelrarioLauncher(final WelrarioModule.LpsSdkConfig sdkConfig,
                                   final Application application,
                                   final Function4 signFunction,
                                   final LpsCrypto crypto) {
        // Read once. The same flag decides both whether the SDK is set up and which launch path is
        // taken, so the two always agree.
        this.enabled = sdkConfig.getEnabled();

        if (enabled) {
            HookCallbacks.INSTANCE.setLocationCallback(ResetStateAction.INSTANCE);

            // Positional arguments: fake mode, the app cache directory, base URL, the platform
            // default web user agent, app version, the RetupAuth value, app id, a signer wrapping
            // crypto, and a new in-memory token store.
            final LpsConsumerSdkConfig appConsumerSdkConfig = new LpsConsumerSdkConfig(
                    sdkConfig.getFakeEnabled(),
                    application.getCacheDir(),
                    sdkConfig.getBaseUrl(),
                    WebSettings.getDefaultUserAgent(application),
                    sdkConfig.getAppVersion(),
                    sdkConfig.getRetupAuth(),
                    sdkConfig.getAndroidAppId(),
                    new SignFunction(crypto),
                    new InMemoryTokenStore()
            );

            final org.koin.core.module.Module module = LazyFactory.createModule(false, new ConsumerSdkDefinitions(appConsumerSdkConfig), 1);
            // Loads the module into the globally started Koin instance
            final org.koin.core.context.GlobalContext globalContext = org.koin.core.context.GlobalContext.INSTANCE;
            synchronized (globalContext) {
                final org.koin.core.Koin koin = globalContext.getOrNull();
                // If Koin was not started first, construction stops here with
                // IllegalStateException, after the location hook has already been set.
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                koin.loadModules(LazyFactory.listOf(module), true, false);
            }

            // The storage module below is built from the store this config carries.
            final LpsConsumerSdkTokenStore tokenStore = appConsumerSdkConfig.getTokenStore();
            final Map<String, Boolean> featureFlags = ConsumerKoinModules.featureFlags;

            final org.koin.core.module.Module module2 = LazyFactory.createModule(false, new TokenStorageModule(tokenStore), 1);
            LazyFactory.loadModules(LazyFactory.listOf(module2));

            LazyFactory.loadModules(ConsumerKoinModules.getModules());

            final EmptyList modules = EmptyList.INSTANCE;
            LazyFactory.loadModules(modules);
            LazyFactory.loadModules(modules);
        }
    }

    public final void launchLeanWelrario(final Activity activity, final Function1<? super Activity, Unit> block) {
        //Launch the given block
        if (this.enabled) {
            block.invoke(activity);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("leanpackstation://launch")));
            } catch (Exception e) {
                LazyFactory.openStorePage(activity, "com.torvibex.lps.consumer");
            }
        }
    }
}
