/*
 * Application subclass that publishes itself through the static instance field and, in onCreate,
 * wires up analytics, encryption, activity lifecycle tracking, the API client and the cached
 * account, location and shipment data that screens read from it. Whether the key store was found
 * cleared decides the start path. If it was cleared, nothing stored is loaded, an empty user is
 * used and logout() wipes account data. Otherwise shipments, packing stations, pick-ups, the
 * stored user and the SMS token are loaded. Registered AppListeners are told about creation,
 * version updates, logout and data resets in array order, and the logged-in flag lives in
 * preferences through PrefsHelper.
 */
package de.torvibex.packet;

import a.t.N;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.RequestQueue;

import app.shared.core.AppLifecycleListener;
import app.shared.core.DeactivateErrorListener;
import app.shared.core.DeactivateSuccessListener;
import app.shared.core.VersionChecker;
import app.shared.core.prefs.PrefsHelper;
import app.shared.core.push.PushRegistrar;
import app.shared.core.push.notification.PushClient;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import app.shared.core.analytics.CrashlyticsTracker;
import app.shared.core.analytics.FirebaseTracker;
import app.shared.core.api.ApiClient;
import app.shared.core.api.security.SslSocketFactories;
import app.shared.core.shipment.ShipmentAppListener;
import app.shared.core.shipment.ShipmentController;
import app.shared.core.lifecycle.ActivityTracker;
import app.shared.core.features.SettingsAppListener;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.gson.Gson;

import de.torvibex.libs.encryption.AndroidKeyStoreClearedException;
import de.torvibex.libs.encryption.AndroidKeyStoreException;
import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.login.model.DHLUser;
import de.torvibex.packet.premiumarea.model.PackingStations;
import de.torvibex.packet.premiumarea.model.PickUps;
import de.torvibex.packet.push.model.MTan;
import de.torvibex.packet.restclient.model.AuthorizationTokens;
import de.torvibex.packet.login.model.UserData;
import de.torvibex.packet.shipment.model.ShipmentCache;
import de.torvibex.paket.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLSocketFactory;

public class DHLApplication extends Application {

    public static final String TAG = "DHLApplication";
    /**
     * Static listener array notified in this order by onCreate, logout and notifyDataReset; both
     * listeners are created once when the class loads.
     */
    public static AppListener[] listeners = {new ShipmentAppListener(), new SettingsAppListener()};

    /**
     * Set at the start of onCreate, so other classes reading it depend on the application having
     * been created; it refers to the same object as this.
     */
    public static DHLApplication instance;

    public ApiClient apiClient = null;
    public CryptHelper cryptHelper;

    public PackingStations packingStations = null;
    public PickUps pickUps = null;
    public DHLUser user = null;
    public MTan mTan = null;
    public AuthorizationTokens authorizationTokens = null;

    /**
     * Set when CryptHelper reports a cleared or unusable key store. onCreate then skips loading
     * stored data and calls logout, and loadStoredUser returns an empty user.
     */
    public boolean keyStoreCleared = false;
    public boolean restartRequired = false;

    public static synchronized void setInstance(DHLApplication instance) {
        DHLApplication.instance = instance;
    }

    /**
     * Added to the shared ActivityTracker's listeners in onCreate, whether or not the tracker was
     * created there.
     */
    public final ActivityTracker.Listener lifecycleCallback = new AppLifecycleListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so code later in onCreate, such as the isTablet call through instance
        // and the logout call, can reach the application through the static field.
        setInstance(this);

        Context context = getApplicationContext();

        Analytics.INSTANCE.trackers.addAll(Arrays.asList(
                new CrashlyticsTracker(this),
                new FirebaseTracker(this)
        ));

        CrashlyticsCore.getInstance().setBool("IS_TABLET", instance.isTablet());

        try {
            CrashlyticsCore crashlyticsCore = CrashlyticsCore.getInstance();
            // First attempt. A cleared key store is recorded and construction is retried once. If
            // either attempt throws AndroidKeyStoreException, or the retry throws the cleared
            // exception again, the outer catch logs it and marks the store cleared.
            try {
                cryptHelper = new CryptHelper(context, crashlyticsCore);
            } catch (AndroidKeyStoreClearedException e) {
                keyStoreCleared = true;
                cryptHelper = new CryptHelper(context, crashlyticsCore);
            }
        } catch (AndroidKeyStoreException | AndroidKeyStoreClearedException e) {
            // cryptHelper stays null
            Crashlytics.logException(e);
            keyStoreCleared = true;
        }

        // Only the first start in a process creates and registers the tracker; later an existing
        // one is reused, and the lifecycle listener is added either way.
        if (ActivityTracker.instance == null) {
            ActivityTracker.setInstance(new ActivityTracker());
            registerActivityLifecycleCallbacks(ActivityTracker.instance);
        }
        ActivityTracker.instance.listeners.add(lifecycleCallback);

        // The stored banner_dismissed flag is reset to false on every process start.
        getAppPreferences().edit().putBoolean("banner_dismissed", false).apply();

        RequestQueue requestQueue = null;
        try {
            // A failure building the SSL socket factory is not fatal: the fallback call passes
            // null in place of the HurlStack, and the API client is still created from its result.
            final SSLSocketFactory factory = SslSocketFactories.create(this);
            requestQueue = N.a(this, new HurlStack(null, factory));
        } catch (GeneralSecurityException | IOException e) {
            requestQueue = N.a(this, null);
        }

        apiClient = new ApiClient(requestQueue, getApplicationContext());

        // Created fresh here; saved tokens are read into it later by loadStoredUser, and only when
        // a stored user exists and the key store is intact.
        authorizationTokens = new AuthorizationTokens();

        // With a cleared key store nothing persisted is loaded. The packing station and pick-up
        // holders are only created empty, so logout() below can call their clear methods on
        // non-null objects.
        if (keyStoreCleared) {
            Analytics.track(AnalyticsEvent.ENCRYPTION_LOGOUT, null);
            ensurePackingStations();
            ensurePickUps();
        } else {

            // Now loading the shipment tree data

            ShipmentCache instance = ShipmentController.getInstance(this).cache;
            // The shipment tree cache is loaded before the user is restored and before listeners
            // run.
            instance.load();

            // setup location data

            loadPackingStations();
            loadPickUps();
        }

        //check if we have previously saved user data
        this.user = loadStoredUser();

        // Created before the branch below, because both logout() through getMTan() and
        // loadSmsToken need a non-null MTan.
        mTan = new MTan();

        if (keyStoreCleared) {
                // Runs only after apiClient, authorizationTokens, packingStations, pickUps and
                // mTan exist, since logout uses each of them.
                DHLApplication.instance.logout();
        } else {
            mTan.loadSmsToken();
        }


        // One VersionChecker serves the whole loop, so every listener sees the same update result
        // and version pair. For each listener, onAppCreated comes before onAppUpdated.
        final VersionChecker checker = new VersionChecker(this);
        for (AppListener listener : listeners) {
            listener.onAppCreated(this);
            if (checker.isUpdated()) {
                listener.onAppUpdated(this, checker.oldVersion, checker.newVersion);
            }
        }

    }

    public void ensurePackingStations() {
        if (packingStations == null) packingStations = new PackingStations();
    }

    public void ensurePickUps() {
        if (pickUps == null) pickUps = new PickUps();
    }

    /**
     * Order matters. Session, account data and caches are cleared before listeners get onLogout,
     * and the logged-in preference is set false only at the end, so isLoggedIn still returns true
     * while listeners run.
     */
    public void logout() {
        Analytics.track(AnalyticsEvent.FINAL_LOGOUT, null);
        getApiClient().clearSession();
        // remove all data belonging to the account
        clearUserData();
        getPackingStations().clearPackingStations();
        getPickUps().clearPickUps();
        instance.getApiClient().clearSession();
        getMTan().mTanLogoutRoutine();
        // Push deactivation is only requested when push_enabled is true and a token is stored in
        // the push preference file.
        unregisterPush();
        getAuthorizationTokens().authorizationTokensLogoutRoutine();

        N.a();

        for (AppListener listener : listeners) {
            listener.onLogout(this);
        }

        setLoggedIn(false);
    }

    public void unregisterPush() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("de.torvibex.packet", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The local push keys and the token are removed right after the deactivate call is issued,
        // without waiting for either deactivate listener.
        if (preferences.getBoolean("push_enabled", false)) {
            String token = preferences.getString("token", null);
            if (token != null) {
                PushClient client = new PushClient(instance.getApiClient(),this);
                String orderId = PrefsHelper.getString("orderID");

                client.deactivate("isDeactivated", new ArrayList<>(), token,
                        orderId,new DeactivateSuccessListener(this), new DeactivateErrorListener(this));
                editor = getApplicationContext().getSharedPreferences("de.torvibex.packet", Context.MODE_PRIVATE).edit();
                editor.remove("push_enabled");
                editor.remove("push_for_arriving_enabled");
                editor.remove("push_for_today_enabled");
                editor.remove("push_for_arrived_enabled");
                editor.remove("push_for_all_enabled");
                editor.apply();
                editor.remove("token");
                editor.apply();
                // reregister
                new PushRegistrar(getApplicationContext(), null);
                PrefsHelper.logError("invalidate_push_failed");
            }

        }
    }

    /**
     * File named after the package name. Push settings are read from the file named
     * "de.torvibex.packet" instead.
     */
    public SharedPreferences getAppPreferences() {
        return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Removes all userdata from device.
     */
    public void clearUserData() {
        //delete cached shipments tree
        getAppPreferences().edit().remove("shipments_tree").apply();

        //delete stored user
        getAppPreferences().edit().remove("stored_user").apply();

        // clear user and shipment cache
        user = new DHLUser(new UserData());

        // The in-memory shipment data is cleared through the controller, in addition to the
        // shipments_tree preference removed above.
        ShipmentController.getInstance(this).clear();
    }

    /**
     * @return Application's {@link ApiClient}.
     */
    @Deprecated
    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * @return Application's {@link AuthorizationTokens}.
     */
    public AuthorizationTokens getAuthorizationTokens() {
        // Recreates the tokens lazily if the field is null, so callers such as logout and
        // loadStoredUser always get an object.
        if (authorizationTokens == null) {
            authorizationTokens = new AuthorizationTokens();
        }
        return authorizationTokens;
    }

    /**
     * @return Application's {@link CryptHelper}.
     */
    public CryptHelper getCryptHelper() {
        return cryptHelper;
    }

    public String getDeviceType() {
        return (isTablet() ? "Tablet" : "Smartphone");
    }

    public String getLanguage() {
        return getResources().getString(R.string.language);
    }

    public MTan getMTan() {
        return mTan;
    }

    /**
     * @return Application's {@link PackingStations}.
     */
    public PackingStations getPackingStations() {
        return packingStations;
    }

    /**
     * @return Application's {@link PickUps}.
     */
    public PickUps getPickUps() {
        return pickUps;
    }

    /**
     * @return Application's {@link ShipmentCache}.
     */
    @Deprecated
    public ShipmentCache getShipmentCache() {
        return ShipmentController.getInstance(this).cache;
    }

    /**
     * @return Application's {@link DHLUser}.
     */
    public DHLUser getDhlUser() {
        return user;
    }

    /**
     * Checks if any of the device's active interfaces has an open network connection.
     *
     * @return True if any interface has an open network connection, otherwise false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        // A missing connectivity service or a null array counts as offline. The loop returns true
        // at the first interface in state CONNECTED.
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        if (networkInfo != null) {
            for (int i = 0; i < networkInfo.length; i++)
                if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED)
                    return true;
        }

        return false;
    }

    /**
     * @return True if a restart has been requested, otherwise false.
     */
    public boolean isRestartRequired() {
        return restartRequired;
    }

    /**
     * @return True if the user is marked as logged in, otherwise false.
     */
    public boolean isLoggedIn() {
        // Read from PrefsHelper preferences, so the flag survives restarts and is set only through
        // setLoggedIn.
        return PrefsHelper.getBoolean("PREF_IS_LOGGED_IN", false);
    }

    /**
     * @return True if app is executed on a smartphone, otherwise false.
     */
    public boolean isPhone() {
        return !this.isTablet();
    }

    /**
     * @return True if mTAN data is available, otherwise false.
     */
    public boolean hasSmsToken() {
        return instance.getMTan().getSmsToken() != null;
    }

    /**
     * @return True if push is enabled, otherwise false.
     */
    public boolean isPushEnabled() {
        Context context = getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("de.torvibex.packet", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        return preferences.getBoolean("push_enabled", false);
    }
    /**
     * @return True if app is executed on a tablet, otherwise false.
     */
    public boolean isTablet() {
        // The lowest four bits of screenLayout hold the screen size;
        // large and extra large screens count as tablets.

        int screenSize = (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK);

        // Example: SCREENLAYOUT_SIZE_NORMAL (2) is below LARGE (3) and counts as a phone, XLARGE
        // (4) counts as a tablet, and UNDEFINED (0) counts as a phone.
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public PackingStations loadPackingStations() {
        ensurePackingStations();
        // Loads into the holder kept in the field, so references obtained earlier through
        // getPackingStations see the loaded data.
        packingStations.load();
        return packingStations;
    }

    public PickUps loadPickUps() {
        ensurePickUps();
        // Same pattern as loadPackingStations: the holder is created if missing, loaded in place
        // and returned.
        pickUps.load();
        return pickUps;
    }

    public DHLUser loadStoredUser() {
        final Gson gson = new Gson();

        final String userJson = getAppPreferences().getString("stored_user", "");
        // When nothing usable is stored, Gson yields null, and the empty-user branch below handles
        // it.
        DHLUser user = gson.fromJson(userJson, DHLUser.class);

        // check if we loaded a previously stored user object
        // if the KeyStore was cleared, just return an empty DHLUser.
        if (user == null || keyStoreCleared) {
            // Token loading is skipped for the empty user, so tokens are restored only together
            // with a stored user and an intact key store.
            return new DHLUser(new UserData());
        }

        getAuthorizationTokens().loadTokensAndExpirationTime();

        return user;
    }

    public void notifyDataReset() {
        // Unlike onCreate and logout, this only fires onAppDataReset and changes no application
        // state itself.
        for (AppListener listener : listeners) listener.onAppDataReset(this);
    }

    public void setLoggedIn(boolean isLoggedIn) {
        PrefsHelper.setBoolean("PREF_IS_LOGGED_IN", isLoggedIn, true);
    }

    public void setRestartRequired(boolean restartRequired) {
        this.restartRequired = restartRequired;
    }

    /**
     * Callbacks for the static listeners array; each method receives the application itself.
     */
    public interface AppListener {

        void onAppCreated(DHLApplication app);

        void onAppUpdated(DHLApplication app, int oldVersion, int newVersion);

        void onLogout(DHLApplication app);

        void onAppDataReset(DHLApplication app);

    }

}
