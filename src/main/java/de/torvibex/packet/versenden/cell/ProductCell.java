/*
 * Renders one checkout product row in a recycler list. bindView fills the title, size,
 * destination, icon, price and an optional VAT line from the held ProductModel, then rebuilds the
 * list of booked-service rows. That list has two sources: two fixed localized strings when the
 * product id starts with one prefix, then the selected configuration elements, where grouped
 * elements contribute only their selected children. addServiceText and addServiceElement inflate
 * the same row layout and append it to the holder's container, so they must run after that
 * container is cleared. Strings are read from resources once in the constructor and reused on
 * every bind.
 */
package de.torvibex.packet.versenden.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.client.shipping.checkout.ProductModel;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.model.rest.OnFrankConfigurationElement;
import de.torvibex.packet.versenden.model.rest.OnFrankProductConfiguration;
import de.torvibex.paket.R;

import java.util.List;

public class ProductCell extends BaseLayoutCell {

    /**
     * Used for the resource lookups in the constructor and again by LayoutInflater in both add
     * methods.
     */
    public final Context context;
    public final View.OnClickListener clickListener;

    /**
     * Not final and read on every bind, so assigning a new model and rebinding shows the new
     * product.
     */
    public ProductModel productItem;

    /**
     * Loaded once; shown as service rows only for ids with the "PAK" prefix.
     */
    public final String bookedDefault1;
    public final String bookedDefault2;
    /**
     * Format string that bindView fills with the VAT value as a double argument.
     */
    public final String vatFormat;

    public ProductCell(Context context, View.OnClickListener clickListener, ProductModel productModel) {
        super(R.layout.versenden_checkout_product_cell, ViewHolder.class);

        this.context = context;
        this.clickListener = clickListener;

        this.productItem = productModel;
        bookedDefault1 = context.getString(R.string.on_frank_product_services_booked_default1);
        bookedDefault2 = context.getString(R.string.on_frank_product_services_booked_default2);
        vatFormat = context.getString(R.string.on_frank_package_incl_value_vat);
    }

    @Override
    public void bindView(IViewHolder iViewHolder) {
        ViewHolder holder = (ViewHolder) iViewHolder;

        // Despite its name, productId holds the display name shown as the title; productIdToken is
        // the id used for the prefix tests below.
        final String productId = productItem.product.getDisplayName();
        final String productIdToken = productItem.productId;
        // A null id counts as not closable and gets the large icon. An id starting with "PAECK"
        // gets the medium icon; an id starting with "PAK" does not match here, because the third
        // letter differs.
        final boolean isClosable = productIdToken != null && productIdToken.startsWith("PAECK");
        final int packageIcon =
                isClosable ? R.drawable.ic_package_medium_selected : R.drawable.ic_package_large_selected;

        holder.contentView.setOnClickListener(clickListener);
        holder.productTitle.setText(productId);
        holder.productSize.setText(productItem.product.getDimensionalConstraintsText());
        holder.productDestination.setText(productItem.product.getDestination());

        final String PREFIX_FOR_BOOKED_SERVICES_INSURANCE = "PAK";
        // Rows left by an earlier bind of a recycled view are removed here, so rows never stack up
        // across binds.
        holder.productServicesContainer.removeAllViews();
        // An id starting with "PAK" adds the two default rows and keeps the large icon. An id
        // starting with "PAECK" adds none of them and gets the medium icon.
        if (productIdToken != null && productIdToken.startsWith(PREFIX_FOR_BOOKED_SERVICES_INSURANCE)) {
            addServiceText(holder, bookedDefault1);
            addServiceText(holder, bookedDefault2);
        }

        List<OnFrankProductConfiguration> productConfigurations = productItem.product.getProductConfigurations();

        // The container is cleared earlier in this method, so each call shows only the rows of
        // this product.
        for (OnFrankProductConfiguration config : productConfigurations) {
            List<OnFrankConfigurationElement> elements = config.getElements();
            for (OnFrankConfigurationElement element : elements) {
                // A parent with children acts only as a group: its own selected flag is not read,
                // and each selected child becomes a row.
                if (element.hasChildElements()) {
                    for (OnFrankConfigurationElement childElement : element.getElements()) {
                        if (childElement.isSelected()) {
                            addServiceElement(holder, childElement);
                        }
                    }
                } else {
                    if (element.isSelected()) {
                        addServiceElement(holder, element);
                    }
                }
            }
        }

        holder.productIcon.setImageResource(packageIcon);
        holder.productPrice.setText(ProductModel.formatPrice(productItem.getPrice()));

        double vat = productItem.vat;
        // A VAT of zero or less hides the line. Both branches set visibility, because a recycled
        // holder may still show the line from an earlier product.
        if (vat > 0) {
            holder.productVat.setText(String.format(vatFormat, vat));
            holder.productVat.setVisibility(View.VISIBLE);
        }
        else {
            holder.productVat.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates with attachToRoot false so the container's layout params apply, then adds the row
     * explicitly. Every row gets the green check icon.
     */
    public final void addServiceText(ViewHolder holder, String service) {
        LayoutInflater inflater = LayoutInflater.from(context);

        ViewGroup serviceItem =
                (ViewGroup) inflater.inflate(R.layout.versenden_checkout_product_service_item,
                        holder.productServicesContainer, false);

        ImageView iv_checked = (ImageView) serviceItem.findViewById(R.id.checked_iv);
        iv_checked.setImageResource(R.drawable.ic_checked_green);

        TextView tv_serviceName = (TextView) serviceItem.findViewById(R.id.service_name_tv);
        tv_serviceName.setText(service);

        holder.productServicesContainer.addView(serviceItem);
    }

    /**
     * Same row as addServiceText, labelled with the element's name instead of a fixed string.
     */
    public final void addServiceElement(ViewHolder holder, OnFrankConfigurationElement element) {
        LayoutInflater inflater = LayoutInflater.from(context);

        ViewGroup serviceItem =
                (ViewGroup) inflater.inflate(R.layout.versenden_checkout_product_service_item,
                        holder.productServicesContainer, false);

        ImageView iv_checked = (ImageView) serviceItem.findViewById(R.id.checked_iv);
        iv_checked.setImageResource(R.drawable.ic_checked_green);

        TextView tv_serviceName = (TextView) serviceItem.findViewById(R.id.service_name_tv);
        tv_serviceName.setText(element.getName());

        holder.productServicesContainer.addView(serviceItem);
    }

    /**
     * Finds each child view once, when the holder is created, so binds only set values.
     */
    static class ViewHolder implements IViewHolder {
        public final View contentView;

        public TextView productTitle;
        public TextView productSize;
        public TextView productDestination;
        public ViewGroup productServicesContainer;
        public TextView productPrice;
        public TextView productVat;
        public ImageView productIcon;

        public ViewHolder(View itemView) {

            contentView = itemView;
            productTitle = (TextView) itemView.findViewById(R.id.product_title_tv);
            productSize = (TextView) itemView.findViewById(R.id.product_size_tv);
            productDestination = (TextView) itemView.findViewById(R.id.product_destination_tv);
            productServicesContainer = (ViewGroup) itemView.findViewById(R.id.product_services_container);
            productPrice = (TextView) itemView.findViewById(R.id.product_price_tv);
            productVat = (TextView) itemView.findViewById(R.id.product_vat_tv);
            productIcon = (ImageView) itemView.findViewById(R.id.product_icon_iv);
        }
    }
}
