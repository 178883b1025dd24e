package internal.app.core.onfrank.cell;

import de.torvibex.packet.versenden.cell.PickUpCell;

/**
 * Ties a pickup cell to the row it is shown in.
 */
public class PickUpSwipeListener implements PickUpCell.SwipeListener {
    public final PickUpCell cell;
    public final PickUpCell.ViewHolder holder;

    public PickUpSwipeListener(PickUpCell cell, PickUpCell.ViewHolder holder) {
        this.cell = cell;
        this.holder = holder;
    }
}
