/*
 * Recycler cell with a switch for accepting the AGB terms. The switch state lives in the public
 * accepted field, so it is kept across rebinding. bindView copies accepted into the switch and
 * only then attaches an AgbCheckedListener that receives this cell. The text view gets a link
 * movement method so links inside its text can be tapped.
 */
package de.torvibex.packet.versenden.cell;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import internal.app.core.onfrank.cell.AgbCheckedListener;
import internal.app.core.onfrank.cell.CheckoutListener;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class AGBCell extends BaseLayoutCell {

    public final CheckoutListener listener;
    public boolean accepted = false;

    public AGBCell(CheckoutListener listener) {
        super(R.layout.versenden_checkout_agb_cell, ViewHolder.class);
        this.listener = listener;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getAccepted() {
        return accepted;
    }

    @Override
    public void bindView(IViewHolder iHolder) {
        ViewHolder holder = (ViewHolder) iHolder;
        holder.agbTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Restores the stored state before this cell's listener is attached, so the restore itself
        // is not reported to it.
        holder.agbCheckbox.setChecked(accepted);
        holder.agbCheckbox.setOnCheckedChangeListener(new AgbCheckedListener(this));
    }

    static class ViewHolder implements IViewHolder {

        public View contentView;

        public TextView agbTextView;
        public SwitchCompat agbCheckbox;

        public ViewHolder(View view) {
            this.contentView = view;

            agbTextView = view.findViewById(R.id.agb_checkbox_tv);
            agbCheckbox = view.findViewById(R.id.agb_checkbox_swt);
        }

    }

}
