/*
 * A details cell showing the recipient name and an optional proxy block made of a title line and a
 * data line. The three public fields are read at bind time, so changes take effect on the next
 * bind. bindView derives visibility flags from which strings are non-empty, then sets visibility
 * and texts together, so an empty or null string hides its row.
 */
package de.torvibex.packet.shipment.cells;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import android.widget.Space;

import common.text.string.util.StringConcat;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class RecipientDetailsCell extends BaseLayoutCell {
    public String recipientName;

    public String proxyTitleText;
    public String proxyData;

    public RecipientDetailsCell() {
        super(R.layout.shipment_item_recipient_details_cell, ViewHolder.class);
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String proxyTitle = "";
        // This local shadows the field of the same name, so the field is always read as
        // this.proxyData.
        String proxyData = "";
        String recipientName = "";
        boolean hasProxyTitle = false;
        boolean hasProxyData = false;
        boolean hasRecipientName = false;
        boolean hasProxyCare;
        boolean hasRecipient;

        // hasProxyCare, which drives the proxy section heading, becomes true if either the title
        // or the data is non-empty.
        if (!TextUtils.isEmpty(this.proxyTitleText)) {
            proxyTitle = this.proxyTitleText;
            hasProxyCare = true;
            hasProxyTitle = true;
        } else {
            hasProxyCare = false;
        }

        if (!TextUtils.isEmpty(this.proxyData)) {
            if (!TextUtils.isEmpty(this.proxyTitleText)) // add ":" to title if both items (title and data) will be shown.
            {
                // Example: with title T and data D the title view reads T: and D appears beside
                // it; with title T and no data it stays T.
                proxyTitle = StringConcat.concat(proxyTitle, ":");
            }
            proxyData = this.proxyData;
            hasProxyData = true;
            hasProxyCare = true;
        }

        // hasRecipientName and hasRecipient are always set together, so the name heading and the
        // name line show and hide as a pair.
        if (!TextUtils.isEmpty(this.recipientName)) {
            recipientName = this.recipientName;
            hasRecipientName = true;
            hasRecipient = true;
        } else {
            hasRecipient = false;
        }

        // The spacing shows only when both a proxy part and a recipient name are present; e.g. a
        // name with both proxy strings empty hides the proxy heading and the spacing.
        boolean hasProxyDetails = true;
        if (!hasProxyCare || !hasRecipient) {
            hasProxyDetails = false;
        }

        holder.recipientNameTitle.setVisibility(hasRecipient ? View.VISIBLE : View.GONE);
        holder.recipientProxyDataTitle.setVisibility(hasProxyCare ? View.VISIBLE : View.GONE);

        holder.recipientName.setVisibility(hasRecipientName ? View.VISIBLE : View.GONE);
        holder.recipientProxyTitle.setVisibility(hasProxyTitle ? View.VISIBLE : View.GONE);
        holder.recipientProxyData.setVisibility(hasProxyData ? View.VISIBLE : View.GONE);

        holder.contentSpacing.setVisibility(hasProxyDetails ? View.VISIBLE : View.GONE);

        // Texts are written even for hidden views, as empty strings, so a recycled holder does not
        // keep the previous recipient's values.
        holder.recipientProxyTitle.setText(proxyTitle);
        holder.recipientProxyData.setText(proxyData);
        holder.recipientName.setText(recipientName);
    }

    public static class ViewHolder implements IViewHolder {
        public final View contentView;
        public final View recipientProxyDataTitle;
        public final TextView recipientProxyTitle;
        public final TextView recipientProxyData;
        public final View recipientNameTitle;
        public final TextView recipientName;
        public final Space contentSpacing;

        public ViewHolder(View contentView) {
            this.contentView = contentView;
            recipientProxyDataTitle = contentView.findViewById(R.id.shipment_detail_recipient_title_tv);
            recipientProxyTitle = contentView.findViewById(R.id.shipment_detail_recipient_proxy_title_tv);
            recipientProxyData = contentView.findViewById(R.id.shipment_detail_recipient_proxy_data_tv);
            recipientNameTitle = contentView.findViewById(R.id.shipment_detail_recipient_name_title_tv);
            recipientName = contentView.findViewById(R.id.shipment_detail_recipient_name_tv);
            contentSpacing = contentView.findViewById(R.id.shipment_detail_recipient_content_spacing);
        }
    }
}
