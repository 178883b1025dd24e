/*
 * Shows a list of cells as child views of a LinearLayout, without recycling. notifyDataSetChanged
 * rebuilds every child and records each cell's holder in viewHolderMap. notifyDataUpdated then
 * rebinds those recorded holders in place.
 */
package de.torvibex.packet.recyclerview;

import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CellLinearLayoutAdapter {

    public final List<BaseCell> cellList;
    public final LinearLayout linearLayoutContainer;
    /**
     * Layout resource id for a divider inserted before each cell; 0 means no dividers.
     */
    public final int dividerLayout;
    /**
     * Keyed by the cell through its equals and hashCode, so a cell that appears twice keeps only
     * the holder created last.
     */
    public final Map<BaseCell, IViewHolder> viewHolderMap = new HashMap<>();

    public CellLinearLayoutAdapter(LinearLayout linearLayoutContainer, List<BaseCell> cellList) {
        this(linearLayoutContainer, cellList, 0);
    }

    public CellLinearLayoutAdapter(LinearLayout linearLayoutContainer, List<BaseCell> cellList, int dividerLayout) {
        this.linearLayoutContainer = linearLayoutContainer;
        this.cellList = cellList;
        this.dividerLayout = dividerLayout;
    }

    @SuppressWarnings({"unused", "unchecked"})
    public void notifyDataSetChanged() {
        viewHolderMap.clear();
        linearLayoutContainer.removeAllViews();
        for (BaseCell<?> cell : cellList) {
            // The divider goes before every cell, including the first: three cells give six
            // children, a divider then a cell each time.
            if (dividerLayout != 0) {
                LayoutCell divider = new LayoutCell(dividerLayout);
                addCell(divider);
            }
            addCell(cell);
        }
    }

    @SuppressWarnings({"unused", "unchecked"})
    public void notifyDataUpdated() {
        // Rebinds into the holders from the last notifyDataSetChanged; a cell added to the list
        // since then has no holder and is skipped until the next notifyDataSetChanged.
        for (BaseCell cell : cellList) {
            if (viewHolderMap.containsKey(cell))
                cell.bindView(viewHolderMap.get(cell));
        }
    }

    private void addCell(BaseCell cell) {
        LayoutViewFactory viewFactory = cell.getViewFactory();
        View view = viewFactory.createView(linearLayoutContainer);
        try {
            IViewHolder viewHolder = viewFactory.createViewHolder(view);
            cell.bindView(viewHolder);
            // Dividers are recorded too, but since they are not in cellList, notifyDataUpdated
            // never rebinds them.
            viewHolderMap.put(cell, viewHolder);
            if (cell instanceof AdvancedCell) {
                ((AdvancedCell) cell).attachViewHolder(viewHolder);
            }
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            throw e;
        }
    }

}
