/*
 * Cell that fills up to three text lines, an icon, two dividers and a highlight background into a
 * layout, and skips each part the layout does not contain. The holder looks up its child views
 * once by id. bindView then writes the listener, texts, icon and dividers each time, so a recycled
 * holder shows this cell's values. The background is the exception and is set only when both
 * colours are given. withDivider and withHighlighting change fields after construction and return
 * the cell for chaining; the changes reach a shown view only on the next bind, for example through
 * update.
 */
package de.torvibex.packet.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvibex.paket.R;

/***
 * A generic item cell for displaying 3 text lines and an icon
 */
@SuppressWarnings("WeakerAccess")
public class GenericItemCell extends BaseLayoutCell<GenericItemCell.ViewHolder> {

    public final View.OnClickListener onClickListener;
    /**
     * Drawable resource id; null clears the image when bound.
     */
    public final Integer imageId;
    public final String text1;
    public final String text2;
    public final String text3;
    /**
     * Divider flags default to hidden: bindView sets GONE unless they are set, for example through
     * withDivider.
     */
    public boolean showDividerHorizontal = false;
    public boolean showDividerVertical = false;
    public boolean highlight = false;
    public Integer normalColor;
    public Integer highlightColor;

    public GenericItemCell(int layoutRes, Integer imageId, String text1, String text2, String text3, View.OnClickListener onClickListener) {
        // ViewHolder has a public View constructor, so the reflective factory takes its first
        // branch and passes the inflated view.
        super(layoutRes, ViewHolder.class);
        this.onClickListener = onClickListener;
        this.imageId = imageId;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    /***
     * Create a new generic item cell.
     * No image will be shown
     * @param title the title
     */
    public GenericItemCell(int layoutRes, String title) {
        this(layoutRes, null, title, null, null, null);
    }

    /***
     * Create a new generic item cell.
     * No image will be shown
     * @param title    the title
     * @param subTitle the subtitle
     */
    public GenericItemCell(int layoutRes, String title, String subTitle) {
        this(layoutRes, null, title, subTitle, null, null);
    }

    /***
     * Create a new generic item cell with detail text
     * No image will be shown
     * @param title    the title
     * @param subTitle the subtitle
     */
    public GenericItemCell(int layoutRes, String title, String subTitle, String detailText) {
        this(layoutRes, null, title, subTitle, detailText, null);
    }

    private void setImageIfViewIsPresent(ImageView imageView, Integer image) {
        if (imageView != null) {
            if (image != null) {
                imageView.setImageResource(image);
            } else {
                // Resource id 0 removes the previous image, so a reused view does not keep another
                // cell's icon.
                imageView.setImageResource(0);
            }
        }
    }

    private void setTextIfViewIsPresent(TextView textView, String text) {
        if (textView != null) {
            // A null text is set as is, which blanks the line rather than leaving the old text.
            textView.setText(text);
        }
    }

    @Override
    public void bindView(ViewHolder viewHolder) {
        viewHolder.convertView.setOnClickListener(this.onClickListener);
        setTextIfViewIsPresent(viewHolder.tv_generic_cell_1, text1);
        setTextIfViewIsPresent(viewHolder.tv_generic_cell_2, text2);
        setTextIfViewIsPresent(viewHolder.tv_generic_cell_3, text3);
        setImageIfViewIsPresent(viewHolder.iv_generic_cell, imageId);
        if (viewHolder.dividerHorizontal != null) {
            viewHolder.dividerHorizontal.setVisibility(showDividerHorizontal ? View.VISIBLE : View.GONE);
        }
        if (viewHolder.dividerVertical != null) {
            viewHolder.dividerVertical.setVisibility(showDividerVertical ? View.VISIBLE : View.GONE);
        }
        // Both colours are needed; if either is missing, the background is left as the view
        // already had it.
        if (highlightColor != null && normalColor != null) {
            if (highlight) {
                viewHolder.convertView.setBackgroundColor(highlightColor);
            } else {
                viewHolder.convertView.setBackgroundColor(normalColor);
            }
        }
    }

    public GenericItemCell withDivider(boolean below, boolean above) {
        // below controls the horizontal divider and above controls the vertical one.
        this.showDividerHorizontal = below;
        this.showDividerVertical = above;
        return this;
    }

    public GenericItemCell withHighlighting(boolean highlight, Integer defaultColor, Integer highlightColor) {
        this.highlight = highlight;
        // defaultColor is stored as normalColor and is used whenever highlight is false.
        this.normalColor = defaultColor;
        this.highlightColor = highlightColor;
        return this;
    }

    public static class ViewHolder implements IViewHolder {

        public final View convertView;
        public final TextView tv_generic_cell_1;
        public final TextView tv_generic_cell_2;
        public final TextView tv_generic_cell_3;
        public final ImageView iv_generic_cell;
        public final View dividerHorizontal;
        public final View dividerVertical;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
            // findViewById returns null for ids missing from the layout, which the set helpers and
            // the null checks in bindView allow for.
            this.tv_generic_cell_1 = (TextView) convertView.findViewById(R.id.tv_generic_cell_1);
            this.tv_generic_cell_2 = (TextView) convertView.findViewById(R.id.tv_generic_cell_2);
            this.tv_generic_cell_3 = (TextView) convertView.findViewById(R.id.tv_generic_cell_3);
            this.iv_generic_cell = (ImageView) convertView.findViewById(R.id.iv_generic_cell);
            this.dividerHorizontal = convertView.findViewById(R.id.view_divider_horizontal);
            this.dividerVertical = convertView.findViewById(R.id.view_divider_vertical);
        }
    }


}
