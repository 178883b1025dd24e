/*
 * Cell that only inflates a fixed layout and has no data to bind; CellLinearLayoutAdapter uses it
 * for dividers.
 */
package de.torvibex.packet.recyclerview;

import android.view.View;

public class LayoutCell implements BaseCell<LayoutCell.ViewHolder> {

    public final int layoutRes;

    public LayoutCell(int resId) {
        this.layoutRes = resId;
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        // A fresh factory is built per call; its holder keeps no view because bindView writes
        // nothing.
        return new LayoutViewFactory<ViewHolder>(layoutRes) {
            @Override
            public ViewHolder createViewHolder(View view) {
                return new ViewHolder();
            }
        };
    }

    @Override
    public void bindView(ViewHolder viewHolder) {

    }

    class ViewHolder implements IViewHolder {
        public ViewHolder() {
        }
    }
}
