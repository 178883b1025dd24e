package de.torvibex.packet.versenden.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.util.OnFrankAddress;
import de.torvibex.paket.R;

/**
 * Checkout cell that shows a pickup address from an OnFrankAddress under a title read from
 * resources in the constructor. bindView decides whether the address can be edited. When
 * hasPaketkastenId() is true, the row gets no click listener, is disabled and hides the edit icon.
 * Otherwise the row forwards taps to the given listener and shows the icon.
 */
public class PickUpAddressCell extends BaseLayoutCell {
    public final View.OnClickListener clickListener;
    public final OnFrankAddress address;
    public final String title;

    public PickUpAddressCell(Context context, View.OnClickListener clickListener, OnFrankAddress address) {
        super(R.layout.versenden_checkout_pickup_address_cell, ViewHolder.class);
        this.clickListener = clickListener;
        this.address = address;
        this.title = context.getResources().getString(R.string.on_frank_pick_up_address);
    }

    @Override
    public void bindView(IViewHolder iHolder) {
        ViewHolder holder = (ViewHolder) iHolder;

        boolean enabled = !address.hasPaketkastenId();
        if (enabled) {
            holder.senderContentView.setOnClickListener(clickListener);
        } else {
            // Clearing the listener is needed because holders are reused; a holder last bound to
            // an editable address would otherwise keep that click listener.
            holder.senderContentView.setOnClickListener(null);
        }
        holder.senderContentView.setEnabled(enabled);

        holder.setContent(title, address, enabled);

    }

    static class ViewHolder implements IViewHolder {

        public final View senderContentView;

        public final TextView senderTitle;
        public final TextView senderName1;
        public final TextView senderName2;
        public final TextView senderStreet;
        public final TextView senderCity;

        public final View addressEditImage;

        public ViewHolder(View root) {
            // The text views and edit icon are looked up inside this sender container rather than
            // in the root view.
            senderContentView = root.findViewById(R.id.versenden_checkout_sender_cell);

            senderTitle = senderContentView.findViewById(R.id.address_type_tv);
            senderName1 = senderContentView.findViewById(R.id.address_name1_tv);
            senderName2 = senderContentView.findViewById(R.id.address_name2_tv);
            senderStreet = senderContentView.findViewById(R.id.address_street_tv);
            senderCity = senderContentView.findViewById(R.id.address_city_tv);
            addressEditImage = senderContentView.findViewById(R.id.address_edit_iv);
        }

        public void setContent(String title, OnFrankAddress onFrankAddress, boolean isEditable) {
            senderTitle.setText(title);
            // The first name line is removed from the layout when it is empty.
            senderName1.setVisibility(TextUtils.isEmpty(onFrankAddress.getName1()) ? View.GONE : View.VISIBLE);
            // The second name line is hidden only when both names are empty. With name1 set and
            // name2 empty, it stays visible but blank; with only name2 set, it is the only name
            // line shown.
            senderName2.setVisibility(TextUtils.isEmpty(onFrankAddress.getName1()) && TextUtils.isEmpty(onFrankAddress.getName2()) ? View.GONE : View.VISIBLE);
            senderName1.setText(onFrankAddress.getName1());
            senderName2.setText(onFrankAddress.getName2());
            senderStreet.setText(onFrankAddress.getStreet() + " " + onFrankAddress.getHouseNumber());
            senderCity.setText(onFrankAddress.getPostalCode() + " " + onFrankAddress.getCity());
            // INVISIBLE keeps the icon's space, so the text layout does not shift between editable
            // and fixed addresses.
            addressEditImage.setVisibility(isEditable ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
