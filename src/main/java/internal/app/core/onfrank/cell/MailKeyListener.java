package internal.app.core.onfrank.cell;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import de.torvibex.packet.versenden.cell.MailCell;

/**
 * Enter in the mail field closes the keyboard and leaves the field.
 */
public class MailKeyListener implements View.OnKeyListener {
    public final MailCell cell;
    public final MailCell.ViewHolder holder;

    public MailKeyListener(MailCell cell, MailCell.ViewHolder holder) {
        this.cell = cell;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) return false;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        holder.viewCustomerEmail.clearFocus();
        return true;
    }
}
