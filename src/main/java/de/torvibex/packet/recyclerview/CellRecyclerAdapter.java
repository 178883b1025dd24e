/*
 * Feeds a list of cells to a RecyclerView. getItemViewType gives each pair of cell class and
 * layout a numeric type and remembers that type's factory. onCreateViewHolder uses that factory to
 * inflate the view and build the inner holder, which onBindViewHolder hands to the cell. Attach
 * and detach events are forwarded to cells that implement AdvancedCell.
 */
package de.torvibex.packet.recyclerview;

import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CellRecyclerAdapter extends RecyclerView.Adapter<CellRecyclerAdapter.CellAdapterViewHolder> {

    public final List<BaseCell> mCellList;
    /**
     * Factory for each view type, overwritten with the latest cell's factory each time
     * getItemViewType runs.
     */
    public final SparseArray<LayoutViewFactory> mViewTypes = new SparseArray<>();
    private final Map<Pair<Class<?>, Integer>, Integer> mTypeIds = new HashMap<>();

    public CellRecyclerAdapter(List<BaseCell> cellList) {
        mCellList = cellList;
    }

    @Override
    public int getItemCount() {
        return mCellList.size();
    }

    @SuppressWarnings("unused")
    @Override
    public int getItemViewType(int position) {
        // Each pair of cell class and layout resource id gets its own view type, so holders
        // are only reused for cells of the class whose factory created them.
        BaseCell cell = mCellList.get(position);
        LayoutViewFactory viewFactory = cell.getViewFactory();
        Pair<Class<?>, Integer> key = new Pair<Class<?>, Integer>(cell.getClass(), viewFactory.getId());
        Integer viewType = mTypeIds.get(key);
        if (viewType == null) {
            // New types are numbered by first appearance: a TextCell followed by two
            // GenericItemCells with different layouts gets types 0, 1 and 2.
            viewType = mTypeIds.size();
            mTypeIds.put(key, viewType);
        }
        mViewTypes.put(viewType, viewFactory);
        return viewType;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(CellAdapterViewHolder holder, int position) {
        // The inner holder came from a factory of the same cell class and layout, which is what
        // the raw bindView call expects.
        mCellList.get(position).bindView(holder.viewHolder);
    }

    @SuppressWarnings("unused")
    @Override
    public CellAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Relies on getItemViewType having stored a factory for this type, which RecyclerView
        // calls before it creates a holder.
        LayoutViewFactory viewFactory = mViewTypes.get(viewType);
        View view = viewFactory.createView(parent);
        IViewHolder viewHolder = viewFactory.createViewHolder(view);
        return new CellAdapterViewHolder(view, viewHolder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewAttachedToWindow(CellAdapterViewHolder holder) {
        int pos = holder.getAdapterPosition();
        // getAdapterPosition is negative when the holder has no valid position, so the cell lookup
        // is skipped.
        if (pos >= 0) {
            BaseCell baseCell = mCellList.get(pos);
            if (baseCell instanceof AdvancedCell) {
                ((AdvancedCell) baseCell).attachViewHolder(holder.viewHolder);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewDetachedFromWindow(CellAdapterViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos >= 0) {
            BaseCell baseCell = mCellList.get(pos);
            if (baseCell instanceof AdvancedCell) {
                ((AdvancedCell) baseCell).detachViewHolder();
            }

        }
    }

    static class CellAdapterViewHolder extends RecyclerView.ViewHolder {

        public final IViewHolder viewHolder;

        public CellAdapterViewHolder(View itemView, IViewHolder viewHolder) {
            super(itemView);
            this.viewHolder = viewHolder;
        }
    }
}
