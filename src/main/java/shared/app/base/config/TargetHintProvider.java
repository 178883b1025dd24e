package shared.app.base.config;

import de.torvibex.packet.DHLApplication;

/**
 * Routing hints the server gave earlier, kept in the app preferences under the header's name.
 */
public final class TargetHintProvider {

    private TargetHintProvider() {
    }

    public static String getValue(String header) {
        return DHLApplication.instance.getAppPreferences().getString(header, "");
    }
}
