/*
 * Builds toggleable service rows from product configurations and keeps each switch in step with
 * its configuration element. bindView picks one of four visibility states, then rebuilds the rows:
 * each configuration gets a vertical LinearLayout with one ServiceItem per leaf element, and
 * grouped elements contribute their children instead. Each ServiceItem is stored in
 * itemsByServiceId under its service id; ServiceCheckedListener uses that map to find the toggled
 * item and to reset other checked items that share an exclusion group. Delivery-type top-level
 * elements are collected so hasSelection can require that one of them is selected.
 */
package de.torvibex.packet.versenden.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;

import app.core.client.shipping.cells.ServiceInfoClickListener;
import app.core.client.shipping.cells.ServiceItemClickListener;
import app.core.client.shipping.configuration.ServicesCallbackHolder;
import app.core.client.shipping.configuration.ServicesUpdater;

import de.torvibex.packet.recyclerview.AdvancedCell;
import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.model.rest.OnFrankConfigurationElement;
import de.torvibex.packet.versenden.model.rest.OnFrankProductConfiguration;
import de.torvibex.paket.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelectServicesCell extends BaseLayoutCell {

    private static final String TAG = SelectServicesCell.class.getSimpleName();

    /**
     * Prices are shown in German-locale currency format.
     */
    public final NumberFormat priceFormat = NumberFormat.getCurrencyInstance(Locale.GERMANY);

    /**
     * Keyed by service id. put replaces an earlier entry with the same id, so a listener finds the
     * most recently built item for its id.
     */
    public Map<String, ServiceItem> itemsByServiceId = new HashMap<>();

    /**
     * This list is cleared on every bind and then holds the delivery elements of the current
     * configurations. isSelectedDelivery asks whether any entry is selected.
     */
    public List<OnFrankConfigurationElement> deliveryElements = new ArrayList<>();
    /**
     * True only when the last bind found a top-level leaf element of type "DELIVERY"; reset at the
     * start of each bind.
     */
    public boolean hasDelivery = false;

    /**
     * Set by outside code and read only during bind; an empty list gives no rows.
     */
    public List<OnFrankProductConfiguration> configurations = new ArrayList<>();

    public interface ServicesListener {
    }

    public Context context;

    public enum ServicesState {
        LOADING, ENABLED, DISABLED, ERROR
    }

    public View.OnClickListener retryListener;

    public ServicesState state;

    public final ServicesListener listener;

    static class ViewHolder implements IViewHolder {

        public final ViewGroup contentView;
        public View progress_overlay;
        public View progress_overlay_pb;
        public View retry_loading_container;
        public Button retry_btn;

        public ViewHolder(View v) {

            contentView = (ViewGroup) v.findViewById(R.id.services_viewgroup);
            progress_overlay = v.findViewById(R.id.progress_overlay);
            progress_overlay_pb = v.findViewById(R.id.progress_overlay_pb);
            retry_loading_container = v.findViewById(R.id.retry_loading_container);
            retry_btn = (Button) v.findViewById(R.id.retry_btn);
        }
    }

    public SelectServicesCell(Context context, ServicesListener listener, View.OnClickListener retryListener) {
        super(R.layout.versenden_product_configuration_services_cell, ViewHolder.class);
        // Starts in LOADING, so the overlay and spinner show until outside code changes the state.
        this.state = ServicesState.LOADING;
        this.listener = listener;
        this.retryListener = retryListener;
        this.context = context;
    }

    /**
     * These static accessors give code that holds a cell reference access to its fields;
     * ServiceItem uses getContext and getPriceFormat.
     */
    public static Context getContext(SelectServicesCell cell) {
        return cell.context;
    }

    public static NumberFormat getPriceFormat(SelectServicesCell cell) {
        return cell.priceFormat;
    }

    public static Map<String, ServiceItem> getItemsByServiceId(SelectServicesCell cell) {
        return cell.itemsByServiceId;
    }

    public static ServicesListener getListener(SelectServicesCell cell) {
        return cell.listener;
    }

    @Override
    public void bindView(IViewHolder iViewHolder) {
        ViewHolder holder = (ViewHolder) iViewHolder;
        holder.retry_btn.setOnClickListener(retryListener);

        boolean isContentVisible = false;
        boolean isProgressVisible = false;
        boolean isProgressPbVisible = false;
        boolean isRetryLoadingVisible = false;

        // ENABLED shows the content; LOADING shows the overlay and its spinner; DISABLED shows the
        // overlay without the spinner; ERROR shows the retry container. All flags start false, so
        // each state shows only its own parts.
        switch (this.state) {

            case ENABLED:
                isContentVisible = true;
                break;

            case LOADING:
                isProgressVisible = true;
                isProgressPbVisible = true;
                break;

            case DISABLED:
                isProgressVisible = true;
                break;

            case ERROR:
                isRetryLoadingVisible = true;
                break;
        }

        holder.contentView.setVisibility((isContentVisible) ? View.VISIBLE : View.GONE);
        holder.progress_overlay.setVisibility((isProgressVisible) ? View.VISIBLE : View.GONE);
        holder.progress_overlay_pb.setVisibility((isProgressPbVisible) ? View.VISIBLE : View.GONE);
        holder.retry_loading_container.setVisibility((isRetryLoadingVisible) ? View.VISIBLE : View.GONE);

        // Reset before the rebuild so delivery tracking reflects only the current configurations.
        hasDelivery = false;
        deliveryElements.clear();
        LinearLayout.LayoutParams viewGroupLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Rows are rebuilt in every state, even while the content is hidden, so the delivery
        // fields are current whatever the state.
        holder.contentView.removeAllViews();
        for (OnFrankProductConfiguration config : configurations) {
            LinearLayout innerLayout = new LinearLayout(context);

            List<OnFrankConfigurationElement> elements = config.getElements();

            for (OnFrankConfigurationElement element : elements) {
                innerLayout.setLayoutParams(viewGroupLayoutParams);
                innerLayout.setOrientation(LinearLayout.VERTICAL);

                // A group element gets no row of its own and is not checked for the DELIVERY type;
                // only its children become rows.
                if (element.hasChildElements()) {
                    for (OnFrankConfigurationElement childElement : element.getElements()) {
                        ServiceCheckedListener checkedListener = new ServiceCheckedListener(childElement.getServiceID());
                        ServiceItem item = new ServiceItem(childElement, checkedListener, holder.contentView);
                        itemsByServiceId.put(childElement.getServiceID(), item);
                        innerLayout.addView(item.getView());
                        innerLayout.addView(LayoutInflater.from(context).inflate(R.layout.cell_divider_text_margin,
                                holder.contentView, false));
                    }
                } else {
                    if (element.getType().equals("DELIVERY")) {
                        hasDelivery = true;
                        deliveryElements.add(element);
                    }

                    ServiceCheckedListener checkedListener = new ServiceCheckedListener(element.getServiceID());
                    ServiceItem item = new ServiceItem(element, checkedListener, holder.contentView);
                    itemsByServiceId.put(element.getServiceID(), item);
                    innerLayout.addView(item.getView());
                    innerLayout.addView(LayoutInflater.from(context).inflate(R.layout.cell_divider_text_margin,
                            holder.contentView, false));
                }
            }
            // Each configuration's block is followed by a full divider, and each row inside it by
            // a margin divider.
            holder.contentView.addView(innerLayout);

            holder.contentView.addView(LayoutInflater.from(context).inflate(R.layout.versenden_cell_divider,
                    holder.contentView, false));
        }
    }

    public boolean hasSelection() {

        // With no delivery elements this is always true. Example: two delivery elements with
        // neither selected gives false; selecting either gives true.
        return hasDelivery ? this.isSelectedDelivery() : true;
    }

    private boolean isSelectedDelivery() {

        boolean isDeliverySelected = false;

        // The loop does not stop early; any selected entry makes the result true.
        for (OnFrankConfigurationElement deliveryElement : deliveryElements) {

            if (deliveryElement.isSelected()) {
                isDeliverySelected = true;
            }
        }

        return isDeliverySelected;
    }

    /**
     * Holds only the service id and looks up the item through the map when the event fires, so it
     * acts on whatever item is currently stored under that id.
     */
    private class ServiceCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public String serviceId;

        public ServiceCheckedListener(String uuid) {
            this.serviceId = uuid;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean bChecked) {
            ServiceItem serviceItem = itemsByServiceId.get(serviceId);

            // Copies the switch state into the element before the exclusion logic runs.
            serviceItem.element.setSelected(serviceItem.switchButton.isChecked());

            // An item with null exclusionGroups skips the group handling, but its element is still
            // updated and ServicesUpdater still runs.
            boolean isInGroup = serviceItem.exclusionGroups != null;

            if (isInGroup) {

                // Other checked services sharing an exclusion group with this one get the opposite state
                for (int i = 0; i < serviceItem.exclusionGroups.size(); i++) {

                    // Example: A has groups [1], B has [1, 2], C has [2]. Checking A sets B, if
                    // checked, to false because they share group 1, while C is untouched.
                    // setChecked on B then fires B's own listener, which runs this logic for B.
                    Integer excl_group = serviceItem.exclusionGroups.get(i);

                    for (Map.Entry<String, ServiceItem> entry : itemsByServiceId.entrySet()) {

                        boolean isItemWithSelectedId = TextUtils.equals(entry.getKey(), serviceId);

                        ServiceItem item = entry.getValue();
                        OnFrankConfigurationElement elem = item.element;

                        if (!isItemWithSelectedId) {
                            boolean isInGroupToDisable = false;

                            if (item.exclusionGroups != null) {

                                for (int j = 0; j < item.exclusionGroups.size(); j++) {

                                    if (excl_group.equals(item.exclusionGroups.get(j))) {
                                        isInGroupToDisable = true;
                                        break;
                                    }
                                }
                            }

                            if (isInGroupToDisable && item.switchButton.isChecked()) {
                                // The partner gets the opposite of the toggled state. When a
                                // switch turns on, checked partners turn off. When it turns off,
                                // checked partners are set to true: their switch stays on, but the
                                // element is marked active and selected.
                                boolean selected = !bChecked;
                                elem.setIsActive(selected);
                                elem.setSelected(selected);
                                item.selected = selected;
                                item.switchButton.setChecked(selected);
                            }
                        }
                    }
                }

                if (serviceItem.element.getType().equals("DELIVERY")) {
                    hasSelection();
                }
            }
            // The listener must be a ServicesCallbackHolder; otherwise this cast throws
            // ClassCastException.
            ServicesUpdater.update(((ServicesCallbackHolder) listener).listener);

            // Runs on every toggle, including toggles caused by the exclusion handling above.
            Analytics.track(AnalyticsEvent.OF_CHOOSE_OPTIONS_AND_SERVICES, null);
        }
    }

    /**
     * Inner class, so it uses the outer cell's context and price format. It inflates one row and
     * copies the element's values at construction.
     */
    public class ServiceItem {
        public View view;
        public TextView titleView;
        public TextView priceView;
        public CompoundButton switchButton;
        public CompoundButton.OnCheckedChangeListener checkedListener;
        public ImageButton infoButton;

        public OnFrankConfigurationElement element;
        public String name;
        public double fullPrice;
        public List<Integer> exclusionGroups;
        public boolean selected;
        public String description;

        public ServiceItem(OnFrankConfigurationElement newElement, CompoundButton.OnCheckedChangeListener
                newListener, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(getContext(SelectServicesCell.this));
            view = inflater.inflate(R.layout.versenden_product_configuration_service_item, parent, false);
            switchButton = (CompoundButton) view.findViewById(R.id.versenden_service_cell_switch_btn);
            titleView = (TextView) view.findViewById(R.id.versenden_service_cell_title_tv);
            priceView = (TextView) view.findViewById(R.id.versenden_service_cell_price_tv);
            infoButton = (ImageButton) view.findViewById(R.id.versenden_service_cell_information_btn);

            this.element = newElement;
            this.checkedListener = newListener;
            name = element.getName();
            description = element.getDescription();
            fullPrice = element.getFullPrice();
            exclusionGroups = element.getExclusionGroups();
            // Fields are a snapshot of the element. Afterwards the listener updates the element
            // and, for exclusion partners only, this field.
            selected = element.isSelected();

            titleView.setText(name);

            // INVISIBLE rather than GONE keeps the button's space in the row.
            if (TextUtils.isEmpty(description)) {
                infoButton.setVisibility(View.INVISIBLE);
            } else {
                infoButton.setVisibility(View.VISIBLE);
                infoButton.setOnClickListener(new ServiceInfoClickListener(this, SelectServicesCell.this));
            }

            // Example: a full price of 2.5 shows as "+ 2,50 €" in the German format; without a
            // price the text is cleared.
            if (element.isPriceAvailable()) {
                priceView.setText("+ " + getPriceFormat(SelectServicesCell.this).format(fullPrice));
            } else {
                priceView.setText("");
            }

            // The checked state is set before the listener is attached, so this initial setChecked
            // does not fire the listener.
            switchButton.setChecked(selected);
            switchButton.setOnCheckedChangeListener(checkedListener);

            // A click anywhere on the row goes to ServiceItemClickListener, which gets this item
            // and the cell.
            view.setOnClickListener(new ServiceItemClickListener(this, SelectServicesCell.this));
        }

        public View getView() {
            return view;
        }
    }
}
