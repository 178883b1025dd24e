package internal.app.core.onfrank.cell;

import android.view.View;

import de.torvibex.packet.versenden.cell.HistoryListItemCell;
import de.torvibex.packet.versenden.db.ShoppingCartHistoryData;

/**
 * A tap marks the history entry selected and hands its cart to the list's screen.
 */
public class HistoryItemClickListener implements View.OnClickListener {

    public interface CartSelection {
        void onCartSelected(ShoppingCartHistoryData cart);
    }

    public final HistoryListItemCell cell;
    public final HistoryListItemCell.SelectionListener listener;

    public HistoryItemClickListener(HistoryListItemCell cell, HistoryListItemCell.SelectionListener listener) {
        this.cell = cell;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        cell.selected = true;
        cell.update();
        if (listener instanceof CartSelection) ((CartSelection) listener).onCartSelected(cell.cart);
    }
}
