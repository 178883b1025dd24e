package internal.app.core.onfrank.cell;

import android.widget.CompoundButton;

import de.torvibex.packet.versenden.cell.AGBCell;

/**
 * Accepting the terms is kept on the cell and told to the checkout.
 */
public class AgbCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AGBCell cell;

    public AgbCheckedListener(AGBCell cell) {
        this.cell = cell;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        cell.accepted = isChecked;
        cell.listener.onCheckoutInputChanged();
    }
}
