/*
 * Shows a product's footer texts as one text block, with a blank line between entries. setProduct
 * builds the text and picks the visibility, and bindView only copies both to the view.
 */
package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.product.Product;
import de.torvibex.paket.R;

import java.util.Iterator;

public class ProductDescriptionCell extends BaseLayoutCell {

    /**
     * Starts empty. If setProduct gets a product without footers, the value from the previous call
     * stays.
     */
    public String footerText = "";

    public int visibility;

    static class ViewHolder implements IViewHolder {
        public TextView textView;

        public ViewHolder(View v) {
            // The holder treats the cell's root view itself as the TextView.
            textView = (TextView) v;
        }
    }

    public ProductDescriptionCell() {
        super(R.layout.product_description_cell, ViewHolder.class);
    }

    public void setProduct(Product product) {

        if (product != null && product.getFooters() != null) {

            Iterator<String> iterator = product.getFooters().iterator();
            StringBuilder builder = new StringBuilder();

            // The separator goes only between entries: ["A", "B"] gives "A\n\nB", one entry gives
            // just that entry, and an empty list gives "".
            while (iterator.hasNext()) {

                builder.append(iterator.next());
                if (iterator.hasNext()) {

                    builder.append("\n").append("\n");
                }
            }
            footerText = builder.toString();
        }

        // A null product hides the view; any non-null product shows it.
        visibility = (product != null) ? View.VISIBLE : View.GONE;
    }

    @Override
    public void bindView(IViewHolder iViewHolder) {
        ViewHolder holder = (ViewHolder) iViewHolder;

        holder.textView.setText(footerText);
        holder.textView.setVisibility(visibility);
    }
}
