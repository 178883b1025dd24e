package internal.app.core.onfrank.cell;

import android.text.Editable;
import android.text.TextWatcher;

import de.torvibex.packet.versenden.cell.MailCell;

/**
 * Each change of the mail address shows or hides the delete button and is told to the checkout.
 */
public class MailTextWatcher implements TextWatcher {
    public final MailCell cell;
    public final MailCell.ViewHolder holder;

    public MailTextWatcher(MailCell cell, MailCell.ViewHolder holder) {
        this.cell = cell;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        cell.updateDeleteButton(holder);
        cell.listener.onCheckoutInputChanged();
    }
}
