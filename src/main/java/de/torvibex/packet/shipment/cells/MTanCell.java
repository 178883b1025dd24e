/*
 * A details cell that shows either an mTAN or a message explaining why none is shown. setMTan
 * stores the value, marks the state OK and calls update(); bindView then picks the description
 * text and shows the mTAN field only for the OK state. Clicks anywhere on the row go to one
 * MTanClickListener built from this cell and the given listener.
 */
package de.torvibex.packet.shipment.cells;

import common.util.CommonUtils;

import android.view.View;
import android.widget.TextView;

import app.core.base.list.cells.MTanClickListener;

import de.torvibex.packet.push.model.MTan;
import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class MTanCell extends BaseLayoutCell {
    public MTan mTan;

    /**
     * Starts null, and bindView calls state.ordinal(), so binding before a state is set throws
     * NullPointerException.
     */
    public MTan.State state = null;
    public final View.OnClickListener clickListener;

    public MTanCell(MTanActionListener listener) {
        super(R.layout.shipment_details_mtan_cell, ViewHolder.class);
        // The click listener is created once here and reused on every bind.
        this.clickListener = new MTanClickListener(this, listener);
    }

    public void setMTan(MTan mTan) {
        this.mTan = mTan;
        this.state = MTan.State.OK;
        update();
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.rootView.setOnClickListener(clickListener);
        int descriptionTextId = R.string.shipmentDetail_mTan;
        boolean showMTanTextView = true;
        String mTanTextViewText = "";

        // only the OK state (ordinal 0) shows the mTAN itself
        switch(state.ordinal()) {
            // mTan is read only in this case; setMTan sets it together with the OK state, so the
            // two stay in step.
            case 0: {
                mTanTextViewText = mTan.getMTan();
                break;
            }
            // Ordinals 1 to 4 each swap in their own description string and hide the mTAN field.
            case 1:
                descriptionTextId = R.string.shipmentDetail_mTan_wrong_user;
                showMTanTextView = false;
                break;
            case 2:
                descriptionTextId = R.string.shipmentDetail_mTan_network_error;
                showMTanTextView = false;
                break;
            case 3:
                descriptionTextId = R.string.pick_up_info_teaser;
                showMTanTextView = false;
                break;
            case 4:
                descriptionTextId = R.string.no_sms_tan_text;
                showMTanTextView = false;
                break;
            // Any further ordinal keeps the default mTAN description but still hides the field.
            default:
                showMTanTextView = false;
                break;
        }
        holder.descriptionText.setText(descriptionTextId);
        holder.textViewMTan.setVisibility(showMTanTextView ? View.VISIBLE : View.GONE);
        // The text is written even when the field is hidden, as the empty default, so a recycled
        // view drops an earlier mTAN.
        holder.textViewMTan.setText(mTanTextViewText);
    }

    static class ViewHolder implements IViewHolder {
        public final View rootView;
        public final TextView descriptionText;
        public final TextView textViewMTan;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            descriptionText = this.rootView.findViewById(R.id.shipment_detail_mtan_description);
            textViewMTan = this.rootView.findViewById(R.id.shipment_detail_mtan_mtan);

            CommonUtils.checkNotNull(this.rootView);
            CommonUtils.checkNotNull(descriptionText);
            CommonUtils.checkNotNull(textViewMTan);
        }
    }

    public interface MTanActionListener {
    }
}
