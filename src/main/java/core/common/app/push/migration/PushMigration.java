package core.common.app.push.migration;

import android.content.Context;

import app.shared.core.VersionChecker;
import app.shared.core.push.PushRegistrar;
import app.shared.core.push.notification.PushClient;
import core.common.app.VersionInfo;
import core.common.app.prefs.Preferences;
import de.torvibex.packet.DHLApplication;

/**
 * Registers the push token again after an upgrade, under the installed version's name.
 */
public class PushMigration {
    public final Context context;
    public final Runnable finishCallback;
    public final VersionInfo versionInfo;
    public final PushManager pushManager;
    public final PushClient pushBackend;
    public final String pushVersionName;
    public boolean running;

    public PushMigration(Context context, Runnable finishCallback) {
        this.context = context;
        this.finishCallback = finishCallback;
        this.versionInfo = new VersionInfo(context);
        this.pushManager = new PushManager(context);
        this.pushBackend = new PushClient(DHLApplication.instance.getApiClient(), context);
        this.pushVersionName = String.valueOf(VersionChecker.versionCode(context));
    }

    /**
     * The registration went through: the version name is recorded.
     */
    public void finish(boolean registered) {
        if (registered) Preferences.putString("PREF_VERSION_NAME_PUSH", pushVersionName);
        running = false;
        finishCallback.run();
    }

    /**
     * No token yet: a new registration is started and the migration ends.
     */
    public void finishWithoutToken() {
        new PushRegistrar(context, null);
        finish(false);
    }

    /**
     * An installed update asks for a new push token.
     */
    public static void onPackageReplaced(Context context) {
        new PushRegistrar(context.getApplicationContext(), null);
    }
}
