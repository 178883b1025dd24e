package core.common.app.push.migration;

import com.android.volley.Response;

/**
 * The device is registered again: the migration ends.
 */
public class PushRegistrationSuccessListener implements Response.Listener<String> {
    public final PushMigration migration;

    public PushRegistrationSuccessListener(PushMigration migration) {
        this.migration = migration;
    }

    @Override
    public void onResponse(String response) {
        migration.finish(true);
    }
}
