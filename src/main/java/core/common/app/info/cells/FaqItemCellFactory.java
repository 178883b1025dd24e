package core.common.app.info.cells;

import android.view.View;

import de.torvibex.packet.information.cells.FaqItemCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;

/**
 * Makes the view holders of FaqItemCell from its layout.
 */
public class FaqItemCellFactory extends LayoutViewFactory<FaqItemCell.ViewHolder> {
    public final FaqItemCell cell;

    public FaqItemCellFactory(FaqItemCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public FaqItemCell.ViewHolder createViewHolder(View view) {
        return new FaqItemCell.ViewHolder(view);
    }
}
