/*
 * A details cell for a pickup notice: it shows the sent date with the sender's name, then either a
 * neighbour note or a barcode image decoded from Base64, depending on the notice type. The two
 * fixed strings are read from resources once in the constructor. bindView resets the optional
 * views, then fills only those that the type and data call for; a null detail hides the whole row.
 */
package de.torvibex.packet.shipment.cells;

import common.util.CommonUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import app.core.base.list.cells.PickUpClickListener;

import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;
import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PickUpMessageCell extends BaseLayoutCell {
    public final PickUpActionListener listener;
    public final String sentDatePrefix;
    public final String neighbourMessage;
    /**
     * The trailing comma is part of every formatted date, which is followed in the joined line by
     * the salutation and name parts.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy,", Locale.GERMAN);
    public PickUpMessageDetail detail = null;

    public PickUpMessageCell(Context context, PickUpMessageDetail detail, PickUpActionListener listener) {
        super(R.layout.shipment_details_pick_up_item, ViewHolder.class);
        this.detail = detail;
        this.listener = listener;
        sentDatePrefix = context.getString(R.string.pick_up_sent_date_prefix);
        neighbourMessage = context.getString(R.string.pick_up_package_at_your_neighbour);
    }

    /**
     * Joins the items with a space; an empty result sets the view to GONE and leaves its old text,
     * otherwise the text is set and the view shown.
     */
    public final void setTextOrHide(TextView textView, String... items) {
        String concat = CommonUtils.join(" ", items);
        if (!concat.isEmpty()) {
            textView.setText(concat);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Views are recycled, so the root is shown again explicitly below after a null detail has
        // hidden it.
        if (detail == null) {
            holder.rootView.setVisibility(View.GONE);
            return;
        }
        holder.rootView.setVisibility(View.VISIBLE);
        if (detail.sendDate != null) {
            setTextOrHide(holder.pickUpSentDetails, sentDatePrefix, dateFormat.format(detail.getSentDate()), detail.salutation, detail.title, detail.name, detail.surname);
        } else {
            holder.pickUpSentDetails.setVisibility(View.GONE);
        }

        holder.rootView.setOnClickListener(new PickUpClickListener(this));

        // Both are hidden first so a recycled view keeps no neighbour note or barcode from an
        // earlier bind; the branches below turn on only what applies.
        holder.pickUpNeighbour.setVisibility(View.GONE);
        holder.pickUpBarcode.setVisibility(View.GONE);

        final PickUpMessageDetail.DigibenType digibenType = detail.digibenType;
        // Neighbour notices hide the barcode container; the four listed types below may show it,
        // and any other type leaves the container's visibility as it was.
        if (digibenType == PickUpMessageDetail.DigibenType.NACHBAR) {
            setTextOrHide(holder.pickUpNeighbour, neighbourMessage, detail.neighbourName);
            holder.pickUpDetailsBarcodeContainer.setVisibility(View.GONE);
        } else if (digibenType == PickUpMessageDetail.DigibenType.FILIALE || digibenType == PickUpMessageDetail.DigibenType.WELRARIO
                || digibenType == PickUpMessageDetail.DigibenType.PAKETKASTEN || digibenType == PickUpMessageDetail.DigibenType.WUNSCHORT) {

            if(!TextUtils.isEmpty(detail.barcode)){
                holder.pickUpBarcode.setVisibility(View.VISIBLE);
                holder.pickUpDetailsBarcodeContainer.setVisibility(View.VISIBLE);

                // Sent on every bind that shows a barcode, so scrolling a row back into view sends
                // it again.
                Analytics.track(AnalyticsEvent.SD_SHOW_DIGIBEN_BARCODE_CELL, null);
                byte[] decodedString = Base64.decode(detail.barcode, Base64.DEFAULT);
                // BitmapFactory returns null for bytes it cannot decode, leaving the image empty,
                // while malformed Base64 makes Base64.decode throw IllegalArgumentException.
                Bitmap barcodeBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                holder.pickUpBarcode.setImageBitmap(barcodeBitmap);
                setTextOrHide(holder.pickUpDetailsBarcodeText, detail.notificationId);
            }
            else {
                // Only the image is hidden here; the container and its text keep whatever
                // visibility the recycled view had.
                holder.pickUpBarcode.setVisibility(View.GONE);
            }
        }
    }

    public static class ViewHolder implements IViewHolder {
        public final View rootView;
        public final TextView pickUpNeighbour;
        public final TextView pickUpSentDetails;
        public final ImageView pickUpBarcode;
        public final View pickUpDetailsBarcodeContainer;
        public final TextView pickUpDetailsBarcodeText;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            pickUpNeighbour = this.rootView.findViewById(R.id.pick_up_details_neighbour);
            pickUpSentDetails = this.rootView.findViewById(R.id.pick_up_details_sent_details);
            pickUpBarcode = this.rootView.findViewById(R.id.pick_up_details_barcode);
            pickUpDetailsBarcodeContainer = this.rootView.findViewById(R.id.pick_up_details_barcode_container);
            pickUpDetailsBarcodeText = this.rootView.findViewById(R.id.pick_up_details_barcode_text);
        }
    }

    public interface PickUpActionListener {
    }
}
