package core.common.app.push.migration;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import core.common.app.prefs.Preferences;

/**
 * The registration failed: marked for the push validation at the next start.
 */
public class PushRegistrationErrorListener implements Response.ErrorListener {
    public final PushMigration migration;

    public PushRegistrationErrorListener(PushMigration migration) {
        this.migration = migration;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Preferences.setBoolean("validate_push_failed", true);
        migration.finish(false);
    }
}
