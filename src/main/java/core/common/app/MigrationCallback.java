package core.common.app;

import de.torvibex.packet.MigrationScreenActivity;

/**
 * Run by each finished migration task; the last one lets the screen move on and records the
 * version the migrations ran for.
 */
public class MigrationCallback implements Runnable {
    public final MigrationScreenActivity activity;

    public MigrationCallback(MigrationScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MigrationScreenActivity.decrementPendingTasks(activity) == 1) {
            MigrationScreenActivity.triggerMigrationCheck(activity);
            new VersionInfo(activity).save();
        }
    }
}
