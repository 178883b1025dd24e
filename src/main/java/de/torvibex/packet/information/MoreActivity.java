/*
 * Hosts one of ten information pages chosen by the PAGE_TO_DISPLAY extra. start stores the page's
 * ordinal in that extra. onCreate maps it back to a Page, creates the matching fragment and sets
 * the toolbar title from the page's titleRes. It then puts the fragment into content_frame.
 * Contact, app info and dispute also record an analytics event when they open. As a
 * LoginFragment.Callback the activity closes itself once login finishes.
 */
package de.torvibex.packet.information;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import core.common.app.ToolbarActivity;
import core.common.app.account.login.LoginFragment;
import core.common.app.calculator.ShipmentCalculatorFragment;
import core.common.app.info.AppInfoFragment;
import core.common.app.info.ContactFragment;
import core.common.app.info.DisputeFragment;
import core.common.app.info.FaqFragment;
import core.common.app.info.HelpServiceInfoFragment;
import core.common.app.info.WebViewFragment;
import core.common.app.push.PushSettingsFragment;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;

import de.torvibex.paket.R;

public class MoreActivity extends ToolbarActivity implements LoginFragment.Callback {


	/**
	 * Each page carries the string resource used as the toolbar title. Pages travel as ordinals,
	 * so reordering the constants changes which page an intent opens.
	 */
	public enum Page {
		LOGIN(R.string.menu_login),
		PUSH(R.string.menu_push),
		PORTOCALC(R.string.menu_shipmentcalculator),
		HELP_SERVICE_AND_INFO(R.string.menu_help_service_and_info),
		FAQ(R.string.menu_faq),
		CONTACT(R.string.menu_contact),
		APP_INFO(R.string.menu_appinfo),
		PRIVACY(R.string.menu_privacy),
		IMPRINT(R.string.menu_impressum),
		DISPUTE(R.string.menu_dispute);

		public int titleRes;

		Page(int titleRes) {
			this.titleRes = titleRes;
		}
	}


	public static void start(Activity activity, MoreActivity.Page page) {
		Intent intent = new Intent(activity, MoreActivity.class);
		intent.putExtra("PAGE_TO_DISPLAY", page.ordinal());
		activity.startActivity(intent);
	}

	public static final String TAG = "MoreActivity";

	@Override
	public void onLoginFinished() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_container);

		Intent intent = getIntent();
		// Without the extra the activity closes instead of showing a default page.
		if ((getIntent() == null) || (!intent.hasExtra("PAGE_TO_DISPLAY"))) {
			// something went wrong...
			finish();
			return;
		}
		// The fallback 0 is not reached, because the extra was checked above. An ordinal outside 0
		// to 9 makes the array index throw.
		MoreActivity.Page pageToDisplay = MoreActivity.Page.values()[intent.getIntExtra("PAGE_TO_DISPLAY", 0)];
		int titleRes;
		Fragment fragmentToDisplay;
		switch (pageToDisplay) {
			case LOGIN:
				fragmentToDisplay = new LoginFragment();
				break;
			case PUSH:
				fragmentToDisplay = new PushSettingsFragment();
				break;
			case PORTOCALC:
				fragmentToDisplay = new ShipmentCalculatorFragment();
				break;
			case HELP_SERVICE_AND_INFO:
				fragmentToDisplay = new HelpServiceInfoFragment();
				break;
			case FAQ:
				fragmentToDisplay = new FaqFragment();
				break;
			case CONTACT:
				Analytics.track(AnalyticsEvent.HS_CONTACT, null);
				fragmentToDisplay = new ContactFragment();
				break;
			case APP_INFO:
				Analytics.track(AnalyticsEvent.IN_INFORMATION, null);
				fragmentToDisplay = new AppInfoFragment();
				break;
			case PRIVACY:
				// Privacy and imprint are web pages. Their analytics event is passed to the
				// fragment rather than tracked here.
				fragmentToDisplay = WebViewFragment.newInstance("https://mobile.example/privacy-app.html", AnalyticsEvent.IN_PRIVACY);
				break;
			case IMPRINT:
				fragmentToDisplay = WebViewFragment.newInstance("https://mobile.example/imprint-appview.html", AnalyticsEvent.IN_IMPRINT);
				break;
			case DISPUTE:
				Analytics.track(AnalyticsEvent.IN_DISPUTE, null);
				fragmentToDisplay = new DisputeFragment();
				break;
			default:
				finish();
				return;
		}

		titleRes = pageToDisplay.titleRes;

		getSupportActionBar().setTitle(titleRes);

		// replace drops any fragment already in content_frame, so a recreated activity ends up
		// showing only the new one.
		androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.content_frame, fragmentToDisplay, null);
		transaction.commit();
	}
}
