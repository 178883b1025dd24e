/*
 * Builds and binds one list row for a shipment. The constructor resolves the context-dependent
 * strings once: the display name with its fallbacks, the accessibility labels and the
 * current-state text. bindView later pushes those strings, plus live values from the
 * ShipmentDetail, into the views that ViewHolder has cached. Each optional text row is shown only
 * when its text is non-empty. The service button and the live-tracking label also require the
 * trackingEnabled flag. VendorType maps the shipper icon code to a drawable, and the progress
 * gradient switches colours when the shipment is a return.
 */
package de.torvibex.packet.shipment.cells;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.shipment.cells.ShipmentServiceClickListener;
import app.core.common.shipment.cells.ShipmentStatusClickListener;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.packet.shipment.view.GradientProgressBar;
import de.torvibex.paket.R;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class ShipmentStatusCell extends BaseLayoutCell {

    /**
     * Gradient start and end colours for the progress bar of a normal shipment, parsed once when
     * the class loads.
     */
    public static final int normalStartColor = Color.parseColor("#a5d6a7");
    public static final int normalEndColor = Color.parseColor("#4caf50");

    /**
     * Alternate colour pair, used by bindView when isRetoure() is true.
     */
    public static final int retoureStartColor = Color.parseColor("#F7CC46");
    public static final int retoureEndColor = Color.parseColor("#D4AE3B");

    public final ShipmentDetail shipmentDetail;
    public final boolean trackingEnabled;
    public final String displayName;
    public final String accessibilityName;
    public final String accessibilityNumber;
    public final String currentStateText;
    public final ShipmentStatusListener listener;
    public final View.OnClickListener clickListener;

    /**
     * Not final, unlike the fields above. defaultShipmentName matters only during construction,
     * while nextStatePrefix is read on every bind, so changing it affects later binds.
     */
    public String defaultShipmentName;
    public String nextStatePrefix;

    /**
     * The Context is used only for string lookups and is not kept, so the cell holds plain strings
     * from then on. The row click listener is also built once here and reused on every bind.
     */
    public ShipmentStatusCell(Context context, ShipmentDetail shipment, ShipmentStatusListener listener, boolean trackingEnabled) {
        super(R.layout.shipment_status_cell, ViewHolder.class);
        this.shipmentDetail = shipment;
        this.trackingEnabled = trackingEnabled;
        this.defaultShipmentName = context.getString(R.string.shipmentDetail_shipmentNameDefaultText);
        this.nextStatePrefix = context.getString(R.string.shipment_item_next_state_prefix);

        // The name falls back in order: the local display name, then the shipment's own display
        // name, then the localized default. For example, an empty local name and a shipment name
        // "Shoes" give "Shoes".
        String displayName = shipment.getLocalShipmentDisplayName();
        if (TextUtils.isEmpty(displayName)) {
            displayName = shipment.getShipmentDisplayName();
        }

        if (TextUtils.isEmpty(displayName)) {
            displayName = defaultShipmentName;
        }

        this.displayName = displayName;
        // Accessibility labels join a localized prefix, a space and the value. They are built
        // once, so later changes to the shipment do not reach them.
        this.accessibilityName = context.getString(R.string.shipment_accessibility_name) + " " + this.displayName;
        this.accessibilityNumber = context.getString(R.string.shipments_enterShipmentId) + " " + shipment.getShipmentNumber();

        // A non-empty short status becomes prefix + space + status. An empty status with progress
        // 0 becomes the prefix + the unknown label. An empty status with any other progress gives
        // null, which bindView turns into a hidden row.
        String shortStatus = shipment.getShortStatus();
        if (TextUtils.isEmpty(shortStatus)) {
            if (shipment.getDeliveryProgress() == 0) {
                shortStatus = context.getString(R.string.shipment_item_current_state_prefix) + " " + context.getString(R.string.shipments_deliveryDateLabel_unknown);
            } else shortStatus = null;
        } else {
            shortStatus = context.getString(R.string.shipment_item_current_state_prefix) + " " + shipment.getShortStatus();
        }

        currentStateText = shortStatus;

        this.listener = listener;
        // Hands this cell and the listener to the shared click listener, which bindView attaches
        // to the whole row.
        this.clickListener = new ShipmentStatusClickListener(this, listener);
    }

    public static ShipmentStatusListener getListener(ShipmentStatusCell instance) {
        return instance.listener;
    }

    @Override
    public void bindView(IViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Set on each bind so the row view points at this cell's listener.
        viewHolder.convertView.setOnClickListener(clickListener);

        //noinspection ConstantConditions
        VendorType vendorDef = VendorType.fromCode(shipmentDetail.getShipperIconID());
        // fromCode never returns null: a missing or unknown code falls back to the constant with
        // code "1", so an icon resource is always set.
        viewHolder.shipmentIcon.setImageResource(vendorDef.iconResId);

        viewHolder.shipmentName.setText(displayName);
        viewHolder.shipmentName.setContentDescription(accessibilityName);

        viewHolder.shipmentNumber.setText(shipmentDetail.getShipmentNumber());
        viewHolder.shipmentNumber.setContentDescription(accessibilityNumber);

        // Progress is held as a percentage, while the bar takes a fraction: 45 becomes 0.45.
        float scaledProgress = shipmentDetail.getDeliveryProgress() / 100f;
        viewHolder.shipmentProgress.setProgress(scaledProgress);

        String accessibilityStatusbar =
                viewHolder.convertView.getResources().getString(R.string.shipment_accessibility_statusbar);
        // The accessibility text receives the raw percentage (45, not 0.45) through the format
        // string's placeholder.
        viewHolder.shipmentProgress.setContentDescription(
                String.format(accessibilityStatusbar, shipmentDetail.getDeliveryProgress()));

        if (shipmentDetail.isRetoure()) {
            viewHolder.shipmentProgress.setColors(retoureStartColor, retoureEndColor);
        } else {
            viewHolder.shipmentProgress.setColors(normalStartColor, normalEndColor);
        }

        viewHolder.deliveryText.setText(shipmentDetail.getDeliveryText());

        viewHolder.deliveryDateAndTimeframe.setText(shipmentDetail.getDeliveryDateAndTimeFrame());
        // GONE rather than INVISIBLE, so an empty date row takes no space in the layout. The same
        // rule applies to the rows below.
        int deliveryDateTimeVis = TextUtils.isEmpty(shipmentDetail.getDeliveryDateAndTimeFrame()) ? View.GONE : View.VISIBLE;
        viewHolder.deliveryDateAndTimeframe.setVisibility(deliveryDateTimeVis);

        viewHolder.deliveryStatus.setText(shipmentDetail.getDeliveryStatus());
        int deliveryStatusVisibility = TextUtils.isEmpty(shipmentDetail.getDeliveryStatus()) ? View.GONE : View.VISIBLE;
        viewHolder.deliveryStatus.setVisibility(deliveryStatusVisibility);

        viewHolder.deliveryStateCurr.setText(currentStateText);
        int deliveryStateCurrVis = TextUtils.isEmpty(currentStateText) ? View.GONE : View.VISIBLE;
        viewHolder.deliveryStateCurr.setVisibility(deliveryStateCurrVis);

        // The prefix is added only when a next status exists; otherwise the text is null and the
        // row is hidden.
        String deliveryStateNextText = TextUtils.isEmpty(shipmentDetail.getNextStatus())
                ? null : nextStatePrefix + " " + shipmentDetail.getNextStatus();

        viewHolder.deliveryStateNext.setText(deliveryStateNextText);
        int deliveryStateNextVis = TextUtils.isEmpty(deliveryStateNextText) ? View.GONE : View.VISIBLE;
        viewHolder.deliveryStateNext.setVisibility(deliveryStateNextVis);

        // Both the service button and the live-tracking label need the cell-wide trackingEnabled
        // flag as well as the shipment's own flag.
        int serviceButtonVis = shipmentDetail.isAdditionalServiceStillPossible() && trackingEnabled
                ? View.VISIBLE : View.GONE;
        viewHolder.deliveryService.setVisibility(serviceButtonVis);

        int liveTrackingLabelVis = shipmentDetail.isTrackingAvailable() && trackingEnabled
                ? View.VISIBLE : View.GONE;
        viewHolder.liveTrackingLabel.setVisibility(liveTrackingLabelVis);

        // A new service click listener is attached only under the same condition that makes the
        // button visible.
        if (shipmentDetail.isAdditionalServiceStillPossible() && trackingEnabled) {
            viewHolder.deliveryService.setOnClickListener(new ShipmentServiceClickListener(this));
        }
    }

    /**
     * Looks up each child view once per inflated row, so bindView does no repeated findViewById
     * calls. The casts assume the layout declares these view types.
     */
    static class ViewHolder implements IViewHolder {

        public final View convertView;
        public final ImageView shipmentIcon;
        public final TextView shipmentName;
        public final TextView shipmentNumber;

        public final GradientProgressBar shipmentProgress;

        public final TextView deliveryText;
        public final TextView deliveryDateAndTimeframe;
        public final TextView deliveryStatus;
        public final TextView deliveryStateCurr;
        public final TextView deliveryStateNext;

        public final View deliveryService;

        public final ImageView liveTrackingLabel;

        public ViewHolder(View convertView) {
            this.convertView = convertView;

            shipmentIcon = (ImageView) this.convertView.findViewById(R.id.shipment_status_shipment_icon_iv);
            shipmentName = (TextView) this.convertView.findViewById(R.id.shipment_status_shipment_name_tv);
            shipmentNumber = (TextView) this.convertView.findViewById(R.id.shipment_status_shipment_number_tv);

            shipmentProgress = (GradientProgressBar) this.convertView.findViewById(R.id.shipment_status_shipment_progress_pb);

            deliveryText = (TextView) this.convertView.findViewById(R.id.shipment_status_delivery_text_tv);
            deliveryDateAndTimeframe = (TextView) this.convertView.findViewById(R.id.shipment_status_delivery_dateAndTimeFrame_tv);
            deliveryStatus = (TextView) this.convertView.findViewById(R.id.shipment_status_delivery_status_tv);
            deliveryStateCurr = (TextView) this.convertView.findViewById(R.id.shipment_status_delivery_state_curr_tv);
            deliveryStateNext = (TextView) this.convertView.findViewById(R.id.shipment_status_delivery_state_next_tv);

            deliveryService = this.convertView.findViewById(R.id.shipment_status_delivery_service_btn);

            liveTrackingLabel = (ImageView) this.convertView.findViewById(R.id.shipment_status_live_tracking_label_iv);
        }
    }

    /**
     * Maps the shipper icon code string from ShipmentDetail to a drawable resource.
     */
    public enum VendorType {
        DHL("1", R.drawable.vendor_dhl),

        AMAZON("101", R.drawable.vendor_amazon),
        THOMANN("103", R.drawable.vendor_thomann),
        HSE24("104", R.drawable.vendor_hse24),
        CONRAD("105", R.drawable.vendor_conrad),
        PLANET_SPORTS("106", R.drawable.vendor_planetsports),
        ZALANDO("108", R.drawable.vendor_zalando),
        ERWIN_MUELLER("109", R.drawable.vendor_erwinmueller),
        EMP("111", R.drawable.vendor_emp),
        MANUFACTUM("112", R.drawable.vendor_manufactum),
        MAGAZIN("113", R.drawable.vendor_magazin),
        VOCOMO("114", R.drawable.vendor_vocomo),
        ZALANDOLOUNGE("115", R.drawable.vendor_zalandolounge);

        /**
         * Filled from all constants in the static block. Enum static initializers run after the
         * constants are constructed, so each code is already set. A duplicate code would leave
         * only the later constant in the map.
         */
        public static final Map<String, VendorType> vendorsById = new HashMap<>();
        static {
            for (VendorType v : EnumSet.allOf(VendorType.class)) {
                vendorsById.put(v.code, v);
            }
        }

        public final String code;
        public final int iconResId;

        VendorType(String code, int iconResId) {
            this.code = code;
            this.iconResId = iconResId;
        }

        public static VendorType fromCode(String code) {
            // A null code skips the map lookup. Null and unmatched codes both yield the constant
            // with code "1".
            VendorType type = (code != null) ? vendorsById.get(code) : null;
            return type != null ? type : DHL;
        }
    }

    /**
     * Declares no methods; the cell only stores the instance and passes it to its click listener.
     */
    public interface ShipmentStatusListener {
    }
}
