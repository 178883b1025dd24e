/*
 * Shows one shipment's details as a vertical stack of cells, built from the ShipmentDetail that a
 * hosting ShipmentDetailActivity supplies. onCreate captures the mTan and the shared
 * ShipmentController. onCreateView reads the shipment, creates the adapters, then runs buildCells
 * and loadPickUpInfo in that order. buildCells rebuilds both cell lists from shipment and user
 * state, then installs the swipe-refresh listener and the reload runnable. The listener and
 * runnable classes each receive this fragment in their constructors, and the static accessors and
 * setters expose its state in the same fragment-as-parameter style.
 */
package de.torvibex.packet.shipment.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import app.shared.core.api.ApiClient;
import app.core.common.api.util.UrlEncoder;
import app.shared.core.shipment.ShipmentController;
import app.core.common.shipment.listener.DelayedRefreshRunnable;
import app.core.common.shipment.listener.DialogCloseListener;
import app.core.common.shipment.listener.DirectionClickListener;
import app.core.common.shipment.listener.DirectionErrorListener;
import app.core.common.shipment.listener.DirectionSuccessListener;
import app.core.common.shipment.listener.MTanClickListener;
import app.core.common.shipment.listener.PickUpClickListener;
import app.core.common.shipment.listener.PickUpLoadErrorListener;
import app.core.common.shipment.listener.PickUpLoadSuccessListener;
import app.core.common.shipment.listener.ReloadRunnable;
import app.core.common.shipment.listener.RefreshListener;
import app.core.common.shipment.listener.SaveNameErrorListener;
import app.core.common.shipment.listener.SaveNameSuccessListener;
import app.core.common.shipment.listener.ServiceClickListener;
import app.core.common.shipment.listener.ShipmentRequestCallback;
import app.core.common.shipment.listener.TrackingClickListener;
import app.core.common.shipment.listener.ZipCodeListener;
import app.core.common.shipment.listener.ZipDialogListener;
import shared.app.base.util.ProgressDialogHelper;
import support.util.common.helper.DiagnosticsLog;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.MainActivity;
import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;
import de.torvibex.packet.push.model.MTan;
import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.CellLinearLayoutAdapter;
import de.torvibex.packet.recyclerview.ClickCell;
import de.torvibex.packet.restclient.model.StringResponse;
import de.torvibex.packet.shipment.ShipmentDetailActivity;
import de.torvibex.packet.shipment.cells.DirectionCell;
import de.torvibex.packet.shipment.cells.MTanCell;
import de.torvibex.packet.shipment.cells.PickUpMessageCell;
import de.torvibex.packet.shipment.cells.RecipientDetailsCell;
import de.torvibex.packet.shipment.cells.ShipmentEventListCell;
import de.torvibex.packet.shipment.cells.ShipmentStatusCell;
import de.torvibex.packet.shipment.cells.ZipCodeCell;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.packet.shipment.tracking.TrackingMapCell;
import de.torvibex.packet.versenden.cell.HeaderCell;
import de.torvibex.paket.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShipmentDetailsDataFragment extends Fragment{

    public SwipeRefreshLayout swipeRefreshLayout;
    public ShipmentDetail shipmentDetail;
    public MTan mTan;
    /**
     * Defaults to OK; in buildCells only WRONG_USER changes the mTan cell directly, and it wins
     * over the SMS token and teaser checks. It is changed through setMTanState.
     */
    public MTan.State mTanState = MTan.State.OK;
    public PickUpMessageDetail pickUpDetail;
    public MTanCell mTanCell;
    /**
     * mainAdapter is created on every successful onCreateView. eventAdapter is created only when
     * isTablet is true, yet buildCells calls it whenever isPhone is false, so those two flags must
     * agree or that call meets null.
     */
    public CellLinearLayoutAdapter mainAdapter;
    public CellLinearLayoutAdapter eventAdapter;
    /**
     * The no-argument Handler binds to the looper of the thread creating the fragment; here it is
     * only handed out through getHandler.
     */
    public final Handler handler = new Handler();
    /**
     * Stays null until the first buildCells finishes, and is replaced with a new ReloadRunnable on
     * every rebuild.
     */
    public Runnable refreshRunnable;
    public View view;
    public ShipmentController sendRequest;
    /**
     * Created lazily by showProgress and then reused for the fragment's lifetime; hideProgress
     * dismisses it but keeps the reference.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Both lists are owned by the adapters built in onCreateView; buildCells clears and refills
     * them, so they must not be replaced.
     */
    public final List<BaseCell> mainCells = new ArrayList<>();
    public final List<BaseCell> eventCells = new ArrayList<>();
    public ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mTan reference is read once here, and buildCells hands this same reference to the
        // mTan cell on every rebuild.
        mTan = DHLApplication.instance.getMTan();
        sendRequest = ShipmentController.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.shipment_details_data_fragment,
                container, false);

        // The shipment comes only from a ShipmentDetailActivity host; any other host leaves it
        // null.
        if (getActivity() != null && getActivity() instanceof ShipmentDetailActivity) {
            shipmentDetail = ((ShipmentDetailActivity) getActivity()).getShipment();
        }

        // Without a shipment the activity is finished and the bare inflated view is returned, so
        // no adapters exist and buildCells never runs.
        if (shipmentDetail == null) {
            getActivity().finish();
            return view;
        }

        scrollView = view.findViewById(R.id.shipment_detail_scroll_view);

        if (DHLApplication.instance.isLoggedIn()) {
            Analytics.track(AnalyticsEvent.SD_LOGGED, null);
        } else {
            Analytics.track(AnalyticsEvent.SD_UNLOGGED, null);
        }

        LinearLayout mainLayout = view.findViewById(R.id.shipment_detail_list);
        // The main list gets no divider layout (0), while the tablet event column uses
        // cell_divider between cells.
        mainAdapter = new CellLinearLayoutAdapter(mainLayout, mainCells, 0);

        if (DHLApplication.instance.isTablet()) {
            LinearLayout eventLayout = view.findViewById(R.id.shipment_detail_event);
            eventAdapter = new CellLinearLayoutAdapter(eventLayout, eventCells, R.layout.cell_divider);
        }

        // buildCells runs first so pickUpDetail is filled from the cache; loadPickUpInfo then
        // fetches only if that cache had nothing.
        buildCells();
        loadPickUpInfo();

        return view;
    }

    /**
     * Loads pickups only for a logged-in welrario user with an SMS token, a shipment flagged as
     * in a welrario, and no pickup detail yet. Once a detail is found, further calls do
     * nothing.
     */
    public final void loadPickUpInfo() {
        //check if it makes sense to try and load pickups
        if (DHLApplication.instance.getDhlUser().isUserLogged() && DHLApplication.instance.getDhlUser().getHasWelrario()
                && shipmentDetail.isInWelrarioByFlag() && pickUpDetail == null && DHLApplication.instance.hasSmsToken()) {
            MainActivity.getSharedClient().loadPickUps(false, true, shipmentDetail.getShipmentNumber(),
                    new PickUpLoadSuccessListener(this),
                    new PickUpLoadErrorListener(this));
        }
    }


    /**
     * Three outcomes: a missing shipment closes the activity, an allowed shipment is requested
     * now, and otherwise a DelayedRefreshRunnable is posted after 500 ms through
     * refreshAfterDelay.
     */
    public void refreshShipment() {
        if(shipmentDetail == null){
            DiagnosticsLog.log("shipmentSelected == null; closing activity: ").append(getActivity().toString()).toString();
            getActivity().finish();
        }else if(shipmentDetail.isRequestAllowed()) {
            requestShipmentUpdate();
        }else{
            refreshAfterDelay(500);
        }
    }

    /**
     * Rechecks isRequestAllowed itself, so callers other than refreshShipment cannot send a
     * request the shipment forbids; the callback receives this fragment.
     */
    public void requestShipmentUpdate(){
        if(shipmentDetail.isRequestAllowed()){
            sendRequest.sendRequest(shipmentDetail,false, new ShipmentRequestCallback(this));
        }
    }

    /**
     * Returns quietly when detached, because getActivity and the resources are unusable then. It
     * only re-reads pickUpDetail from the application's pickup cache and does not rebuild any
     * cells.
     */
    public void updatePickUpDetail() {

        if(!isAdded() || getActivity() == null)
            return;

        if (shipmentDetail == null) {
            DiagnosticsLog.log("shipmentSelected == null; closing activity: ").append(getActivity().toString()).toString();
            getActivity().finish();
            return;
        }

        pickUpDetail = DHLApplication.instance.getPickUps().getPickUpDetailByShipmentNumber(shipmentDetail.getShipmentNumber());
    }

    /**
     * The dialog can be cancelled; only the OK button reaches ZipDialogListener.
     */
    public void showZipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.shipmentDetail_zipDialogTitle));
        builder.setMessage(R.string.shipmentDetail_zipDialogText);
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, new ZipDialogListener(this));
        builder.show();
    }

    /**
     * Rebuilds everything from scratch in a fixed order: status, pickup message, service, tracking
     * map, mTan, zip or recipient, events, direction. Each optional cell is preceded by a
     * grid-space cell. The pickup cell needs a cached pickUpDetail, while the mTan cell needs it
     * to be null, so at most one of the two appears.
     */
    public void buildCells(){
        mainCells.clear();
        eventCells.clear();

        DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
        mainCells.add(new ShipmentStatusCell(getContext(), shipmentDetail, null, false));

        // Read here before any condition below, because both the pickup cell and the mTan cell
        // depend on whether the cache already holds a detail for this shipment number.
        pickUpDetail = DHLApplication.instance.getPickUps().getPickUpDetailByShipmentNumber(shipmentDetail.getShipmentNumber());
        boolean isLoggedInAndWithWelrario = DHLApplication.instance.getDhlUser().isUserLogged() && DHLApplication.instance.getDhlUser().getHasWelrario() && DHLApplication.instance.hasSmsToken();
        // The pickup cell needs all three: pickup info on the shipment, a logged-in welrario
        // user with SMS token, and a cached pickup detail.
        if(shipmentDetail.getShipmentData().pickupInfoAvailable && isLoggedInAndWithWelrario && pickUpDetail != null) {
            Analytics.track(AnalyticsEvent.SD_SHOW_DIGIBEN_CELL, null);
            PickUpMessageCell pickupCell = new PickUpMessageCell(getActivity(), pickUpDetail, new PickUpClickListener(this));
            DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
            mainCells.add(pickupCell);
        }

        if(shipmentDetail.isAdditionalServiceStillPossible()){
            DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
            mainCells.add(new ClickCell(R.layout.shipment_details_delivery_service_generic_cell, new ServiceClickListener(this)));
        }

        if (shipmentDetail.showTrackingDetailCell()) {
            TrackingClickListener trackingClickListener = new TrackingClickListener(this);
            DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
            mainCells.add(new TrackingMapCell(this, shipmentDetail.getTrackingDetail(), trackingClickListener));
        }


        // State priority: WRONG_USER first, then the mTan when an SMS token exists, then
        // INFO_TEASER when pickup info is available, else SMS_TAN. Example: a logged-in welrario
        // user, a flagged shipment, no cached pickup, no token and pickupInfoAvailable true gives
        // INFO_TEASER.
        if (DHLApplication.instance.getDhlUser().isUserLogged() && DHLApplication.instance.getDhlUser().getHasWelrario() && shipmentDetail.isInWelrarioByFlag() && pickUpDetail == null) {
            mTanCell = new MTanCell(new MTanClickListener(this));
            if (mTanState == MTan.State.WRONG_USER) {
                mTanCell.state = mTanState;
            } else if (DHLApplication.instance.hasSmsToken()) {
                mTanCell.setMTan(mTan);
            } else if (shipmentDetail.getShipmentData() != null && shipmentDetail.getShipmentData().pickupInfoAvailable) {
                mTanCell.state = MTan.State.INFO_TEASER;
            } else {
                mTanCell.state = MTan.State.SMS_TAN;
            }
            Analytics.track(AnalyticsEvent.PA_SHIPMENT_DETAIL_MTAN, null);
            DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
            mainCells.add(mTanCell);
        }

        RecipientDetailsCell recipientDetailsCell = new RecipientDetailsCell();

        // A requestable but invalid zip shows the zip entry instead of recipient details. The
        // tracking teaser header is added above it only when tracking is available.
        if (shipmentDetail.isZipRequestPossible() && !shipmentDetail.isZipValid()) {
            DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
            if(shipmentDetail.isTrackingAvailable()){
                HeaderCell headerCell = new HeaderCell(getString(R.string.shipmentDetail_tracking_teaser));
                headerCell.enableHeader();
                mainCells.add(headerCell);
            }
            ZipCodeCell zipCodeCell = new ZipCodeCell(shipmentDetail.isTrackingAvailable(), new ZipCodeListener(this));
            mainCells.add(zipCodeCell);
        } else if(!TextUtils.isEmpty(shipmentDetail.getRecipientText()) || !TextUtils.isEmpty(shipmentDetail.getRecipientName()) || !TextUtils.isEmpty(shipmentDetail.getProxyRecipientName())){
            DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
            String recipientTitle = shipmentDetail.getRecipientText();
            String recipientName = shipmentDetail.getRecipientName();
            String proxyRecipientName = shipmentDetail.getProxyRecipientName();
            recipientDetailsCell.proxyTitleText = recipientTitle;
            recipientDetailsCell.recipientName = recipientName;
            recipientDetailsCell.proxyData = proxyRecipientName;
            mainCells.add(recipientDetailsCell);
        }

        // On phones the event list sits inline in the main list with a grid space. Otherwise it
        // goes alone into the separate event column, which is refreshed immediately.
        if (!shipmentDetail.getEvents().isEmpty()) {
            ShipmentEventListCell eventCell = new ShipmentEventListCell(getActivity(), shipmentDetail);
            if (DHLApplication.instance.isPhone()) {
                DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
                mainCells.add(eventCell);
            } else {
                eventCells.add(eventCell);
                eventAdapter.notifyDataSetChanged();
            }
        }

        // The direction cell is shown only to logged-in users and starts from the shipment's
        // current direction.
        if (DHLApplication.instance.isLoggedIn()) {
            DiagnosticsLog.addGridSpace(R.layout.shipment_grid_space, mainCells);
            DirectionCell cell = new DirectionCell(shipmentDetail.getDirection(), new DirectionClickListener(this));
            mainCells.add(cell);
        }

        // Every existing child fragment is removed in one transaction. commitAllowingStateLoss
        // lets this run even after the host saved its state, where a plain commit would throw.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();


        // The main adapter is notified only once both lists are complete.
        mainAdapter.notifyDataSetChanged();

        swipeRefreshLayout = view.findViewById(R.id.swrShipmentDetailLayout);

        // This reads the same pickup cache as above, so pickUpDetail ends up matching what the
        // cells were built from.
        updatePickUpDetail();

        if (shipmentDetail == null) {
            DiagnosticsLog.log("shipmentSelected == null; closing activity: ").append(getActivity().toString()).toString();
            getActivity().finish();
            return;
        }

        // A delivery progress of exactly 0 shows an informational dialog on every rebuild,
        // refreshes included.
        if (shipmentDetail.getDeliveryProgress() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getResources().getString(R.string.shipmentDetail_nullPercentDialogMessage));
            builder.setPositiveButton(getResources().getString(R.string.default_dialog_ok), null);
            builder.create().show();
        }

        // The listener and runnable are re-created on each rebuild and each receives this
        // fragment.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        refreshRunnable = new ReloadRunnable(ShipmentDetailsDataFragment.this);

    }



    /**
     * A false notify or an unchanged direction sends nothing. The switch keys on enum ordinals, so
     * it depends on the declaration order of ShipmentDetail.Direction; ordinal 0 or any value
     * above 2 sends nothing.
     */
    public final void applyShippingDirection(ShipmentDetail.Direction direction, boolean notify) {
        if(!notify)
            return;

        if(direction == shipmentDetail.getDirection())
            return;

        // ordinal 1 is sent as "fromCustomer", ordinal 2 as "toCustomer"
        switch (direction.ordinal()) {
            case 1:
                sendDirectionUpdate(shipmentDetail.getShipmentNumber(), "fromCustomer", shipmentDetail.getShipmentDisplayName());
                break;
            case 2:
                sendDirectionUpdate(shipmentDetail.getShipmentNumber(), "toCustomer", shipmentDetail.getShipmentDisplayName());
                break;
        }
    }

    /**
     * An empty or null name is replaced by the default resource text. The cached shipment's
     * direction is set before the auth check, so the cache changes even when handleAuthError
     * returns early.
     */
    public final void sendDirectionUpdate(String shipmentNumber, String direction, String shipmentName) {
        if (shipmentName == null || shipmentName.isEmpty()) {
            shipmentName = getResources().getString(R.string.shipmentDetail_shipmentNameDefaultText);
        }

        if (DHLApplication.instance.getShipmentCache() != null && DHLApplication.instance.getShipmentCache().getShipment(shipmentNumber) != null) {
            DHLApplication.instance.getShipmentCache().getShipment(shipmentNumber).setShippingDirection(direction);
        }

        ApiClient apiClient = DHLApplication.instance.getApiClient();
        DirectionSuccessListener listener = new DirectionSuccessListener(this, direction);
        DirectionErrorListener errorListener = new DirectionErrorListener(this);
        // When handleAuthError returns true, no request is made and errorListener is the one
        // passed to it.
        if (apiClient.handleAuthError(errorListener)) {
            return;
        }

        // The shipment number is URL-encoded and appended as a path segment to the client's
        // baseUrl.
        String path = "shipments/" + UrlEncoder.encode(shipmentNumber);
        String url = apiClient.baseUrl + path;

        if (shipmentName == null) {
            shipmentName = "";
        }

        // The JSON body carries both the new direction and the display name; if building it
        // throws, the stack trace is printed and the remaining body is sent.
        JSONObject postData = new JSONObject();
        try {
            postData.put("shippingDirection", direction);
            postData.put("shipmentDisplayName", shipmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends an authenticated request expecting a StringResponse; DirectionSuccessListener
        // receives the direction string sent here.
        apiClient.request(2, url, ApiClient.AuthType.auth,StringResponse.class, postData.toString(), listener, errorListener);
    }


    /**
     * Shows a cancelable progress dialog first. The shipment key is captured at call time and
     * handed to the success listener together with the token. The name request also passes the
     * application's language and the shipment's archived flag.
     */
    public static void submitToken(final ShipmentDetailsDataFragment fragment, String token) {
        fragment.showProgress(true);

        final String tokenFinal = token;
        final String keyFinal = fragment.shipmentDetail.getKey();

        ApiClient apiClient = DHLApplication.instance.getApiClient();
        SaveNameSuccessListener listener = new SaveNameSuccessListener(fragment, tokenFinal, keyFinal);
        SaveNameErrorListener errorListener = new SaveNameErrorListener(fragment);
        apiClient.saveShipmentName(fragment.shipmentDetail.getShipmentNumber(),
                tokenFinal,
                DHLApplication.instance.getLanguage(),
                fragment.shipmentDetail.isArchived(),
                false,
                listener,
                errorListener);
    }



    /**
     * Does nothing for a detached fragment or for 0, which is treated as no message. errorMessage
     * is a string resource id, passed to setText(int) and shown in a custom dialog layout.
     */
    public static void showMTanError(ShipmentDetailsDataFragment fragment, int errorMessage) {

        if(!fragment.isAdded() || fragment.getActivity() == null)
            return;

        if (errorMessage == 0) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        View layout = fragment.getActivity().getLayoutInflater().inflate(R.layout.mtan_error_dialog, null);
        TextView textView = layout.findViewById(R.id.error_message);
        textView.setText(errorMessage);
        builder.setView(layout);
        builder.setCancelable(true);
        builder.setPositiveButton(fragment.getString(R.string.default_dialog_close), new DialogCloseListener(fragment));
        builder.show();
    }

    /**
     * Calling this again reuses the same dialog and re-shows it, updating only its cancelable
     * flag.
     */
    public void showProgress(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogHelper.show(getActivity());
        }
        progressDialog.show();
        progressDialog.setCancelable(cancelable);
    }

    /**
     * Only dismisses the dialog; the field stays set, so the next showProgress reuses it.
     */
    public void hideProgress() {
        ProgressDialogHelper.dismiss(progressDialog);
    }

    /**
     * Posts on the root view, so view must already be set by onCreateView; time is in
     * milliseconds.
     */
    public void refreshAfterDelay(int time){
        view.postDelayed(new DelayedRefreshRunnable(this),time);
    }

    // Accessors
    public static ScrollView getScrollView(ShipmentDetailsDataFragment fragment){
        return fragment.scrollView;
    }
    public static SwipeRefreshLayout getSwipeRefreshLayout(ShipmentDetailsDataFragment fragment){
        return fragment.swipeRefreshLayout;
    }
    public static Runnable getRefreshRunnable(ShipmentDetailsDataFragment fragment){
        return fragment.refreshRunnable;
    }
    public static Handler getHandler(ShipmentDetailsDataFragment fragment){
        return fragment.handler;
    }

    public static ShipmentDetail getShipmentDetail(ShipmentDetailsDataFragment fragment){
        return fragment.shipmentDetail;
    }

    /**
     * Goes through loadPickUpInfo, so all of its login, token and cached-detail checks still
     * apply.
     */
    public static void loadPickUpInfoFor(ShipmentDetailsDataFragment fragment){
        fragment.loadPickUpInfo();
    }

    public static MTan getMTan(ShipmentDetailsDataFragment fragment){
        return fragment.mTan;
    }

    public static MTanCell getmTanCell(ShipmentDetailsDataFragment fragment){
        return fragment.mTanCell;
    }

    /**
     * The notify flag is passed through unchanged; false makes the call a no-op.
     */
    public static void changeShippingDirection(ShipmentDetailsDataFragment fragment, ShipmentDetail.Direction direction, boolean notify){
        fragment.applyShippingDirection(direction, notify);
    }

    /**
     * Only swaps the reference and returns it. Cells are not rebuilt until buildCells runs again.
     */
    public static ShipmentDetail setShipmentDetail(ShipmentDetailsDataFragment fragment, ShipmentDetail shipmentDetail){
        fragment.shipmentDetail = shipmentDetail;
        return shipmentDetail;
    }

    /**
     * Returns the state it set. The new state reaches the mTan cell only on the next buildCells.
     */
    public static MTan.State setMTanState(ShipmentDetailsDataFragment fragment, MTan.State mTanState){
        fragment.mTanState = mTanState;
        return mTanState;
    }

}
