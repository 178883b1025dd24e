package core.common.app.info.cells;

import android.view.View;

import de.torvibex.packet.information.cells.BlockItemCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;

/**
 * Makes the view holders of BlockItemCell from its layout.
 */
public class BlockItemCellFactory extends LayoutViewFactory<BlockItemCell.ViewHolder> {
    public final BlockItemCell cell;

    public BlockItemCellFactory(BlockItemCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public BlockItemCell.ViewHolder createViewHolder(View view) {
        return cell.new ViewHolder(view);
    }
}
