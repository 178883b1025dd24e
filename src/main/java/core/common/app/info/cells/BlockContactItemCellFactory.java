package core.common.app.info.cells;

import android.view.View;

import de.torvibex.packet.information.cells.BlockContactItemCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;

/**
 * Makes the view holders of BlockContactItemCell from its layout.
 */
public class BlockContactItemCellFactory extends LayoutViewFactory<BlockContactItemCell.ViewHolder> {
    public final BlockContactItemCell cell;

    public BlockContactItemCellFactory(BlockContactItemCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public BlockContactItemCell.ViewHolder createViewHolder(View view) {
        return cell.new ViewHolder(view);
    }
}
