/*
 * Forwards every broadcast it receives, whatever its action, to PushMigration.onPackageReplaced
 * with the receiving context.
 */
package de.torvibex.packet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.common.app.push.migration.PushMigration;

public class UpdateReceiver extends BroadcastReceiver {

	public static final String TAG = "UpdateReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		PushMigration.onPackageReplaced(context);
	}
}
