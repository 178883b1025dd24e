package internal.app.core.onfrank.cell;

import android.view.View;

import de.torvibex.packet.versenden.cell.MailCell;

/**
 * The delete button empties the mail field.
 */
public class MailDeleteListener implements View.OnClickListener {
    public final MailCell cell;
    public final MailCell.ViewHolder holder;

    public MailDeleteListener(MailCell cell, MailCell.ViewHolder holder) {
        this.cell = cell;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.viewCustomerEmail.setText("");
    }
}
