package core.common.app.info.cells;

import android.view.View;

import de.torvibex.packet.information.cells.FaqItemCell;

/**
 * Opens or closes the answer of a FAQ entry.
 */
public class FaqItemClickListener implements View.OnClickListener {
    public final FaqItemCell cell;

    public FaqItemClickListener(FaqItemCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        cell.expanded = !cell.expanded;
        if (cell.viewHolder == null) return;
        if (cell.expanded) cell.viewHolder.expand();
        else cell.viewHolder.collapse();
    }
}
