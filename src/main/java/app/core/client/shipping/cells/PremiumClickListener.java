package app.core.client.shipping.cells;

import android.view.View;

import de.torvibex.packet.versenden.cell.SelectPremiumCell;

/**
 * Choosing premium on an available cell selects it and tells the configuration screen.
 */
public class PremiumClickListener implements View.OnClickListener {

    public interface PremiumSelection {
        void onPremiumSelected(boolean selected);
    }

    public final SelectPremiumCell cell;

    public PremiumClickListener(SelectPremiumCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        if (!cell.available) return;
        cell.selected = !cell.selected;
        cell.update();
        if (cell.listener instanceof PremiumSelection) ((PremiumSelection) cell.listener).onPremiumSelected(cell.selected);
    }
}
