/*
 * Cell that inflates a given layout and sets one click listener on its root view.
 */
package de.torvibex.packet.recyclerview;

import android.view.View;

public class ClickCell implements BaseCell<ClickCell.ViewHolder> {

    public final int layoutRes;
    public final View.OnClickListener onClickListener;

    public ClickCell(int layoutRes, View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.layoutRes = layoutRes;
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        // A new factory is built on every call; adapters key view types by class and layout id,
        // not by factory instance.
        return new LayoutViewFactory<ViewHolder>(layoutRes) {
            @Override
            public ViewHolder createViewHolder(View view) {
                return new ViewHolder(view);
            }
        };
    }

    @Override
    public void bindView(ViewHolder viewHolder) {
        // Passing a null listener clears any listener the reused view carried.
        viewHolder.convertView.setOnClickListener(onClickListener);
    }

    static class ViewHolder implements IViewHolder {
        public final View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }
    }
}
