package app.core.base.list.cells;

import android.view.View;

import de.torvibex.packet.shipment.cells.ArchiveButtonCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;

/**
 * Makes the view holders of ArchiveButtonCell from its layout.
 */
public class ArchiveButtonViewFactory extends LayoutViewFactory<ArchiveButtonCell.ViewHolder> {
    public final ArchiveButtonCell cell;

    public ArchiveButtonViewFactory(ArchiveButtonCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public ArchiveButtonCell.ViewHolder createViewHolder(View view) {
        return new ArchiveButtonCell.ViewHolder(view);
    }
}
