package core.common.app.push.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The push settings the older app keeps in its "de.torvibex.packet" preferences.
 */
public class PushManager {
    public static final String[] CLUSTERS = {"arriving", "today", "arrived", "all"};

    public final SharedPreferences preferences;

    public PushManager(Context context) {
        preferences = context.getSharedPreferences("de.torvibex.packet", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean("push_enabled", false);
    }

    public String getPushToken() {
        return preferences.getString("token", null);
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
