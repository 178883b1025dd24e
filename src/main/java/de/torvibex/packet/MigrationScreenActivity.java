/*
 * Shows a progress screen while startup migrations run, then shows a five-page splash on a first
 * install or otherwise moves on to MainActivity. pendingTasks counts the steps still outstanding.
 * onCreate raises the count for the push migration and for the optional push validation, runs the
 * push migration inline, then lowers the count once. The splash-or-main decision runs from
 * onCreate only if the count is zero at that point. The static accessors and triggerMigrationCheck
 * let code outside the class read and lower the count and run the same decision later.
 */
package de.torvibex.packet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.shared.core.BaseActivity;
import core.common.app.MigrationCallback;
import core.common.app.VersionInfo;
import core.common.app.prefs.Preferences;
import core.common.app.push.PushValidationMigration;
import core.common.app.push.migration.PushMigration;
import core.common.app.push.migration.PushRegistrationErrorListener;
import core.common.app.push.migration.PushRegistrationSuccessListener;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import core.common.lib.pager.InfoPageList;

import de.torvibex.libs.infopager.SplashScreenActivity;
import de.torvibex.paket.R;

public class MigrationScreenActivity extends BaseActivity {

	private static final String TAG = MigrationScreenActivity.class.getSimpleName();

	/**
	 * Number of migration steps still outstanding; onCreate compares it with zero to decide
	 * whether to proceed at once.
	 */
	public int pendingTasks = 0;

	public static int getPendingTasks(MigrationScreenActivity activity) {
		return activity.pendingTasks;
	}

	/**
	 * Uses postfix --, so it returns the count from before the decrement: with 1 pending it
	 * returns 1 and leaves 0 behind.
	 */
	public static int decrementPendingTasks(MigrationScreenActivity activity) {
		return activity.pendingTasks--;
	}

	public static void triggerMigrationCheck(MigrationScreenActivity activity) {
		activity.showSplashOrProceed();
	}

	public final void showSplashOrProceed() {
		// A stored last version code of 0 counts as a first install, and only then is the splash
		// shown.
		boolean isFirstVersion = new VersionInfo(this).lastVersionCode == 0;
		if (isFirstVersion) {
			Context context = getApplicationContext();
			Resources resources = context.getResources();
			InfoPageList infoPagesList = new InfoPageList();
			// Phone and tablet get the same five header and footer strings but different
			// drawables.
			if (DHLApplication.instance.isPhone()) {
				infoPagesList.addPage(resources.getString(R.string.splash_header_1), resources.getString(R.string.splash_footer_1), R.drawable.splashscreen_phone_1);
				infoPagesList.addPage(resources.getString(R.string.splash_header_2), resources.getString(R.string.splash_footer_2), R.drawable.splashscreen_phone_2);
				infoPagesList.addPage(resources.getString(R.string.splash_header_3), resources.getString(R.string.splash_footer_3), R.drawable.splashscreen_phone_3);
				infoPagesList.addPage(resources.getString(R.string.splash_header_4), resources.getString(R.string.splash_footer_4), R.drawable.splashscreen_phone_4);
				infoPagesList.addPage(resources.getString(R.string.splash_header_5), resources.getString(R.string.splash_footer_5), R.drawable.splashscreen_phone_5);
			} else {
				infoPagesList.addPage(resources.getString(R.string.splash_header_1), resources.getString(R.string.splash_footer_1), R.drawable.splashscreen_tablet_1);
				infoPagesList.addPage(resources.getString(R.string.splash_header_2), resources.getString(R.string.splash_footer_2), R.drawable.splashscreen_tablet_2);
				infoPagesList.addPage(resources.getString(R.string.splash_header_3), resources.getString(R.string.splash_footer_3), R.drawable.splashscreen_tablet_3);
				infoPagesList.addPage(resources.getString(R.string.splash_header_4), resources.getString(R.string.splash_footer_4), R.drawable.splashscreen_tablet_4);
				infoPagesList.addPage(resources.getString(R.string.splash_header_5), resources.getString(R.string.splash_footer_5), R.drawable.splashscreen_tablet_5);
			}
			Intent intent = SplashScreenActivity.createIntent(context, infoPagesList, DHLApplication.instance.isPhone());
			// onActivityResult checks for this same request code 1337 before moving on to
			// MainActivity.
			startActivityForResult(intent, 1337);
		} else {
			startMainActivity();
		}
	}

	public void startMainActivity() {
		Intent mainIntent = new Intent(this, MainActivity.class);
		startActivity(mainIntent);
		// finish takes this screen off the back stack, so Back from MainActivity does not return
		// here.
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// results from the splash screen...
		if (resultCode == RESULT_OK) {
			// Without an OK result nothing is started and this screen stays open, with Back
			// disabled below.
			if (requestCode == 1337) {
				startMainActivity();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Back is ignored, so the user cannot leave while migrations run or before the splash result
	 * arrives.
	 */
	@Override
	public void onBackPressed() {
		// do nothing
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.migration_screen);

		boolean isPhone = DHLApplication.instance.isPhone();
		if (isPhone) {
			// Phones are locked to portrait; tablets keep the default orientation.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// make sure to tint the progress bar...
		ProgressBar progressBar = (ProgressBar) findViewById(R.id.migration_progress_bar);
		progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.color_corporate_red), PorterDuff.Mode.SRC_IN);

		// install generic upgrade handler
		MigrationCallback helper = new MigrationCallback(this);

		// The second increment is balanced by the decrement after all steps are started, so the
		// count stays above zero until then.
		pendingTasks++;
		pendingTasks++;
		{
			PushMigration migration = new PushMigration(this, helper);
			// If the migration is already marked running, this block starts nothing.
			if (!migration.running) {
				VersionInfo versionInfo = migration.versionInfo;
				// Upgrades from a last version code below 2572 force a logout. This clears cached
				// shipments, user data, three databases, two update timestamps, the API session
				// and the stored tokens. finishCallback runs whether or not a login existed.
				if (versionInfo.lastVersionCode < 2572) {
					// upgrades from old versions drop the stored login and its data
					if (DHLApplication.instance.isLoggedIn()) {
						Analytics.track(AnalyticsEvent.MIGRATION_LOGOUT, null);
						DHLApplication.instance.getShipmentCache().clearShipments();
						DHLApplication.instance.clearUserData();
						DHLApplication.instance.deleteDatabase("shipment.sqlite");
						DHLApplication.instance.deleteDatabase("PackingStation.db");
						DHLApplication.instance.deleteDatabase("OnFrank.db");
						DHLApplication.instance.getShipmentCache().clearShipments();
						Preferences.putLong("update_time_packingstation", 0L, false);
						Preferences.putLong("update_time_mtan", 0L, false);
						DHLApplication.instance.getApiClient().clearSession();
						Preferences.remove("AuthorizationTokens");
						Preferences.remove("accessTokenExpirationTime");
						DHLApplication.instance.setLoggedIn(false);
					}
					migration.finishCallback.run();
				} else if (versionInfo.isUpgrade() && DHLApplication.instance.isLoggedIn()) {
					boolean handled = false;

					if (migration.pushManager.isEnabled()) {
						// then ensure that we've registered with the backend
						String lastKnownPushSetup = Preferences.getString("PREF_VERSION_NAME_PUSH");
						// Registration runs only when the stored PREF_VERSION_NAME_PUSH differs
						// from the migration's current push version name. Setting running and
						// handled first keeps finishCallback from also running below. The success
						// and error listeners receive the migration instead.
						if (!migration.pushVersionName.equals(lastKnownPushSetup)) {
							migration.running = true;
							handled = true;
							String currentPushToken = migration.pushManager.getPushToken();
							if (currentPushToken != null) {
								migration.pushBackend.registerDevice(null, migration.pushManager.createClusterString(), currentPushToken, null, new PushRegistrationSuccessListener(migration), new PushRegistrationErrorListener(migration));
							} else {
								// Without a push token no request is sent, and finishWithoutToken
								// is called instead of the listeners.
								migration.finishWithoutToken();
							}
						} else {
							// all good - the version on the backend is already proper
							handled = false;
						}
					} else {
						// user wants push to be off -> let's do nothing
						handled = false;
					}

					// Each path that starts no registration runs finishCallback directly, so the
					// push step is still closed.
					if (!handled) {
						migration.finishCallback.run();
					}
				} else {
					migration.finishCallback.run();
				}
			}
		}

		// A stored validate_push_failed flag adds one more step. It is counted before start is
		// called.
		boolean hadPushValidationFailure = Preferences.getBoolean("validate_push_failed", false);
		if (hadPushValidationFailure) {
			pendingTasks++;
			PushValidationMigration pushValidationMigration = new PushValidationMigration(getApplicationContext(), helper);
			pushValidationMigration.start();
		}

		pendingTasks--;
		// check if we are done already
		if (pendingTasks == 0) {
			showSplashOrProceed();
		}

	}
}
