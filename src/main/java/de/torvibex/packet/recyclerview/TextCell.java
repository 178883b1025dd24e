/*
 * Cell that shows one string in the title view of the menu_item layout.
 */
package de.torvibex.packet.recyclerview;

import android.view.View;
import android.widget.TextView;

import de.torvibex.paket.R;

public class TextCell implements BaseCell<TextCell.ViewHolder> {

    public final String text;

    public TextCell(String text) {
        this.text = text;
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        // Every TextCell shares this layout, so CellRecyclerAdapter gives them all one view type
        // and reuses their holders across cells.
        return new LayoutViewFactory<ViewHolder>(R.layout.menu_item) {

            @Override
            public ViewHolder createViewHolder(View view) {
                ViewHolder viewHolder = new ViewHolder();
                // Looked up once per holder; bindView then only sets the text.
                viewHolder.textView = view.findViewById(R.id.title);
                return viewHolder;
            }
        };
    }

    @Override
    public void bindView(ViewHolder viewHolder) {
        viewHolder.textView.setText(text);
    }

    class ViewHolder implements IViewHolder {
        public TextView textView;

        public ViewHolder() {
        }
    }
}
