package app.shared.core.features;

import de.torvibex.packet.DHLApplication;

/**
 * Settings follow the app: an update or a data reset shows the banner again.
 */
public class SettingsAppListener implements DHLApplication.AppListener {

    @Override
    public void onAppCreated(DHLApplication app) {
    }

    @Override
    public void onAppUpdated(DHLApplication app, int oldVersion, int newVersion) {
        app.getAppPreferences().edit().putBoolean("banner_dismissed", false).apply();
    }

    @Override
    public void onLogout(DHLApplication app) {
    }

    @Override
    public void onAppDataReset(DHLApplication app) {
        app.getAppPreferences().edit().putBoolean("banner_dismissed", false).apply();
    }
}
