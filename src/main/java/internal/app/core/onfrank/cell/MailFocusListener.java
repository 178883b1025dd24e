package internal.app.core.onfrank.cell;

import android.view.View;

import de.torvibex.packet.versenden.cell.MailCell;

/**
 * Leaving the mail field keeps its text on the cell.
 */
public class MailFocusListener implements View.OnFocusChangeListener {
    public final MailCell cell;

    public MailFocusListener(MailCell cell) {
        this.cell = cell;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && cell.getEmail() != null) {
            cell.email = cell.getEmail();
            cell.listener.onCheckoutInputChanged();
        }
    }
}
