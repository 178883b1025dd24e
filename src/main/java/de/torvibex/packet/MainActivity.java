/*
 * Hosts the bottom navigation for the shipments, navigation_on_frank and premium area tabs and
 * routes incoming intents to them. onCreate flags outdated stored users, may start a user refresh,
 * builds both fragments, restores or picks a tab and reads cart, product or menu-position extras.
 * onPostCreate turns deep links into a shipment lookup through InAppOpenActivity or a relaunch
 * carrying a business id. onResume handles FAQ, push and premium-area extras once per intent,
 * guarded by intentConsumed, which onNewIntent resets and which is saved across recreation.
 */
package de.torvibex.packet;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.shared.core.BaseActivity;
import app.shared.core.MainNavigationListener;
import app.shared.core.UserRefreshErrorListener;
import app.shared.core.UserRefreshSuccessListener;
import app.shared.core.VersionChecker;
import app.shared.core.push.notification.DigibenErrorListener;
import app.shared.core.push.notification.DigibenSuccessListener;
import app.shared.core.push.notification.PushClient;
import app.shared.core.push.notification.PushNotificationHandler;
import app.shared.core.push.notification.ShipmentLoadListener;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import app.shared.core.shipment.list.ShipmentsFragment;
import app.shared.core.features.FrankingFragment;

import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvibex.packet.information.MoreActivity;
import de.torvibex.packet.versenden.model.DestinationCountry;
import de.torvibex.paket.R;

/**
 * Activity for main menu
 */
public class MainActivity extends BaseActivity {

    public static final String TAG = "MainActivity";
    /**
     * Created lazily by getSharedClient and shared by every instance of this activity for the life
     * of the process; handlePushExtras uses it to load digiben items.
     */
    public static PushClient sharedClient;
    /**
     * Evaluated when the activity is constructed, so DHLApplication.instance must already be set;
     * the application's onCreate runs before any activity is created.
     */
    public final boolean isPhone = DHLApplication.instance.isPhone();
    public FrankingFragment frankingFragment;
    public ShipmentsFragment shipmentsFragment;
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new MainNavigationListener(this);
    public BottomNavigationView navigationView;
    /**
     * True once the current intent's extras were handled in onResume. It stops them from being
     * handled again on later resumes and is restored from saved state.
     */
    public boolean intentConsumed;

    @Deprecated
    public static PushClient getSharedClient() {
        if (sharedClient == null)
            sharedClient = new PushClient(DHLApplication.instance.getApiClient(), DHLApplication.instance.getApplicationContext());
        return sharedClient;
    }

    /**
     * Tab item id used by onCreate when no saved selection exists; null means the shipments tab.
     */
    public static Integer pendingMenuPosition = null;

    public void setRootHeaderTitle(int header_title_id) {
        ActionBar bar = getSupportActionBar();
        bar.setTitle(header_title_id);
        bar.setDisplayShowHomeEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the InAppOpenActivity round trip started in onPostCreate, and the
        // trimmed number is loaded. Other results go to the TabletDialog fragment only on tablets
        // with the navigation_on_frank tab selected.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String shipmentNumber = data.getStringExtra("shipmentNumber");
            if (this.shipmentsFragment != null && shipmentNumber != null)
                this.shipmentsFragment.loadShipment(shipmentNumber.trim(), null, false, true, true);
        } else if (!isPhone && this.navigationView.getSelectedItemId() == R.id.navigation_on_frank) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("TabletDialog");
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // the franking flow may consume the back press
        if (this.frankingFragment != null && this.frankingFragment.isAdded() && this.frankingFragment.handleBackPress())
            return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        final DHLApplication instance = DHLApplication.instance;

        if (instance.isPhone())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        CrashlyticsCore.getInstance().setBool("PREF_IS_LOGGED_IN", instance.isLoggedIn());

        // Users stored with userDataVersion below 2 or without a user class are flagged invalid.
        // For example, a logged-in user of version 1 becomes invalid and then meets the refresh
        // condition below.
        if (instance.isLoggedIn() && (instance.getDhlUser().getUserDataVersion() < 2 || instance.getDhlUser().getUserClass() == null)) {
            instance.getDhlUser().setIsValid(false);
        }

        VersionChecker.check(this);

        // Refreshes only logged-in users who are still invalid and below version 2. A version 2
        // user with a null user class is marked invalid but not refreshed here.
        if (instance.isLoggedIn() && !instance.getDhlUser().isValid() && instance.getDhlUser().getUserDataVersion() < 2) {
            instance.getApiClient().refreshUser(new UserRefreshSuccessListener(this), new UserRefreshErrorListener(this));
        }

        this.shipmentsFragment = new ShipmentsFragment();
        this.frankingFragment = new FrankingFragment();
        this.navigationView = findViewById(R.id.navigation);
        navigationView.setOnNavigationItemSelectedListener(this.navigationListener);
        // The shipments tab is selected first, and the branches below may select again, so the
        // navigation listener can fire more than once during onCreate.
        navigationView.setSelectedItemId(R.id.navigation_shipments);
        if (savedInstanceState != null) {
            String SAVED_INSTANCE_STATE_CONSUMED_INTENT = "SAVED_INSTANCE_STATE_CONSUMED_INTENT";
            this.intentConsumed = savedInstanceState.getBoolean(SAVED_INSTANCE_STATE_CONSUMED_INTENT);
        }

        // A saved tab id wins over pendingMenuPosition, which wins over the shipments default.
        if (savedInstanceState != null && savedInstanceState.containsKey("DHL.Menu.selectedPosition")) {
            navigationView.setSelectedItemId(savedInstanceState.getInt("DHL.Menu.selectedPosition"));
        } else if (MainActivity.pendingMenuPosition == null) {
            selectTab(R.id.navigation_shipments);
        } else {
            selectTab(MainActivity.pendingMenuPosition);
        }

        setupToolbar();

        Intent intent = getIntent();

        // At most one extra group is handled, in priority order: cart result, then product, then
        // menu position. An empty cart id is ignored and does not fall through to the later
        // groups.
        if (intent != null) {
            if (intent.hasExtra("EXTRA_CART_ID")) {
                String cartId = intent.getStringExtra("EXTRA_CART_ID");
                if (!TextUtils.isEmpty(cartId)) {
                    boolean success = intent.getBooleanExtra("EXTRA_SUCCESS", false);
                    this.frankingFragment.showCartResult(intent.getStringExtra("EXTRA_CART_ID"), success);
                    selectTab(R.id.navigation_on_frank);
                }
            } else if (intent.hasExtra("EXTRA_PRODUCT_URL") && intent.hasExtra("EXTRA_PRODUCT_COUNTRY")) {
                String url = intent.getStringExtra("EXTRA_PRODUCT_URL");
                DestinationCountry country = intent.getParcelableExtra("EXTRA_PRODUCT_COUNTRY");
                // In this method the product extras only switch to the navigation_on_frank tab.
                selectTab(R.id.navigation_on_frank);
            } else if (intent.hasExtra("EXTRA_MENU_POSITION")) {
                // A missing or non-int value falls back to the shipments tab id.
                int menuPosition = intent.getIntExtra("EXTRA_MENU_POSITION", R.id.navigation_shipments);
                navigationView.setSelectedItemId(menuPosition);
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one in onResume, see the new
        // intent. Resetting intentConsumed lets onResume handle its extras.
        setIntent(intent);

        this.intentConsumed = false;

        handlePushExtras(getIntent().getExtras());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Handle deep links
        Uri data = getIntent().getData();
        if (data != null) {
            // Go parse the link
            Uri uri = Uri.parse(getIntent().getDataString());

            if (TextUtils.equals(data.getScheme(), "dhl-shipment")) {
                String shipmentNumber = uri.getQuery();
                Intent intent = new Intent(this, InAppOpenActivity.class);
                intent.putExtra("shipmentNumber", shipmentNumber);
                startActivityForResult(intent, 1);
            } else if (uri.getPath().contains("/direkt/zustellbenachrichtigung")) {
                final String businessId = uri.getQueryParameter("businessId");
                if (businessId != null) {
                    Intent intent = new Intent(this, MainActivity.class);
                    PushNotificationHandler.putBusinessId(intent, businessId);
                    startActivity(intent);

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Extras are not handled again when the activity was relaunched from the recent apps list.
        boolean launchedFromHistory = false;
        Intent currentIntent = getIntent();
        if (currentIntent != null && (currentIntent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            launchedFromHistory = true;
        }

        // Extras are handled only when the intent was not relaunched from history and was not
        // already consumed.
        if (!launchedFromHistory && !this.intentConsumed) {

            // Marked before handling, so a later resume with the same intent, including one after
            // recreation from saved state, skips the extras.
            this.intentConsumed = true;

            Bundle extras = getIntent().getExtras();

            if (extras != null) {

                if (extras.getBoolean("showFaqFragment"))
                    MoreActivity.start(this, MoreActivity.Page.FAQ);

                handlePushExtras(extras);

                // The premium-area jump is applied after push handling, so it overrides a tab
                // chosen by the push.
                if (extras.getBoolean("JUMP_TO_PREMIUM_AREA"))
                    selectTab(R.id.navigation_premium_area);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the selected item id, not an index, under the key that onCreate passes back to
        // setSelectedItemId.
        savedInstanceState.putInt("DHL.Menu.selectedPosition", this.navigationView.getSelectedItemId());
        String SAVED_INSTANCE_STATE_CONSUMED_INTENT = "SAVED_INSTANCE_STATE_CONSUMED_INTENT";
        savedInstanceState.putBoolean(SAVED_INSTANCE_STATE_CONSUMED_INTENT, this.intentConsumed);
    }

    public void selectTab(int selectedItemId) {
        this.navigationView.setSelectedItemId(selectedItemId);
    }

    /**
     * The premium-area extra is handled in onResume, which selects the premium area tab.
     */
    public static void startPremiumArea(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("JUMP_TO_PREMIUM_AREA", true);
        intent.putExtra("LEAVE_ON_BACK_PRESSED", true);

        activity.startActivity(intent);
    }

    /**
     * onCreate shows the result in the franking fragment and switches tabs only when cartId is
     * non-empty.
     */
    public static void startWithCartId(Context context, String cartId, boolean success) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EXTRA_CART_ID", cartId);
        intent.putExtra("EXTRA_SUCCESS", success);

        context.startActivity(intent);
    }

    public static void startWithProduct(Context context, String url, DestinationCountry country) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EXTRA_PRODUCT_URL", url);
        intent.putExtra("EXTRA_PRODUCT_COUNTRY", country);

        context.startActivity(intent);
    }

    /**
     * The type extra picks the branch. mtan and digiben open the premium area. digiben also loads
     * the item when an id and an SMS token exist. login opens the login page. Any other fromKey
     * result loads the shipmentId extra if it is present.
     */
    public final void handlePushExtras(Bundle extras) {

        if (extras != null && extras.getString("type") != null) {
            PushNotificationHandler handler = new PushNotificationHandler(this);
            PushNotificationHandler.PushType pushType = PushNotificationHandler.PushType.fromKey(extras.getString("type"));
            if (pushType == PushNotificationHandler.PushType.mtan) {
                ((MainActivity) handler.activity).selectTab(R.id.navigation_premium_area);
            } else if (pushType == PushNotificationHandler.PushType.digiben) {
                ((MainActivity) handler.activity).selectTab(R.id.navigation_premium_area);
                String digibenId = extras.getString("digibenId");
                if (digibenId != null) {
                    Analytics.track(AnalyticsEvent.ZB_DIGIBEN_BY_PUSH, null);
                    // Without a stored SMS token the digiben item is not loaded; only the tab
                    // switch and the analytics event happen.
                    if (DHLApplication.instance.hasSmsToken()) {
                        MainActivity.getSharedClient().loadDigiben(digibenId, new DigibenSuccessListener(handler, digibenId),
                                new DigibenErrorListener(handler, digibenId));
                    }
                }
            } else if (pushType == PushNotificationHandler.PushType.login) {
                MoreActivity.start(handler.activity, MoreActivity.Page.LOGIN);
            } else {
                String shipmentNumber = extras.getString("shipmentId");
                if (shipmentNumber != null) {
                    handler.shipments.loadShipment(shipmentNumber, null, false, true,
                            new ShipmentLoadListener(handler, shipmentNumber));
                }
            }
        }
    }
}
