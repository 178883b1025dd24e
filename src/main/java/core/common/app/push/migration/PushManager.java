package core.common.app.push.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import de.torvibex.packet.push.model.PushData;

/**
 * The push settings the older app keeps in its "de.torvibex.packet" preferences, read through
 * {@link PushData}.
 */
public class PushManager {
    public static final String[] CLUSTERS = {"arriving", "today", "arrived", "all"};

    public final PushData pushData;
    public final SharedPreferences preferences;

    public PushManager(Context context) {
        pushData = new PushData(context);
        preferences = pushData.prefs;
    }

    public boolean isEnabled() {
        return pushData.isEnabled();
    }

    public String getPushToken() {
        return pushData.getPushToken();
    }

    public List<String> getClusters() {
        List<String> clusters = new ArrayList<>();
        for (String cluster : CLUSTERS) {
            if (preferences.getBoolean("push_for_" + cluster + "_enabled", false)) clusters.add(cluster);
        }
        return clusters;
    }

    public String createClusterString() {
        return TextUtils.join(",", getClusters());
    }
}
