package app.shared.core;

import android.app.Activity;
import android.content.Intent;

import app.shared.core.lifecycle.ActivityTracker;
import de.torvibex.packet.DHLApplication;

/**
 * Coming back to the foreground after a restart was requested starts the app's launcher again.
 */
public class AppLifecycleListener implements ActivityTracker.Listener {
    public final DHLApplication app;

    public AppLifecycleListener(DHLApplication app) {
        this.app = app;
    }

    @Override
    public void onAppForeground(Activity activity) {
        if (app.isRestartRequired()) {
            app.setRestartRequired(false);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(launch);
            }
        }
    }

    @Override
    public void onAppBackground(Activity activity) {
    }
}
