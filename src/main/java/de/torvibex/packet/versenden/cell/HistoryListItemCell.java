package de.torvibex.packet.versenden.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import internal.app.core.onfrank.cell.HistoryItemClickListener;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.db.ShoppingCartHistoryData;
import de.torvibex.paket.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Row of the shopping cart history list that shows a cart's date and ID, highlighted when
 * selected. All four colors are resolved from resources once, in the constructor. bindView picks a
 * background and text color pair from the selected flag. Taps on the row go to a
 * HistoryItemClickListener built from this cell and the given SelectionListener.
 */
public class HistoryListItemCell extends BaseLayoutCell {

    /**
     * Shared by every row. It gives a German weekday abbreviation, a two-digit day, the full
     * German month name and the year.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EE, dd. MMMM yyyy", Locale.GERMAN);
    public final ShoppingCartHistoryData cart;
    public final View.OnClickListener clickListener;
    public final int selectedTextColor;
    public final int selectedBackgroundColor;
    public final int textColor;
    public final int backgroundColor;

    public boolean selected;

    public HistoryListItemCell(Context context, ShoppingCartHistoryData cart, SelectionListener listener) {
        super(R.layout.versenden_history_list_item_cell, ViewHolder.class);
        this.cart = cart;
        this.clickListener = new HistoryItemClickListener(this, listener);
        this.selectedTextColor = ContextCompat.getColor(context, R.color.color_dhl_666666);
        // The greyish resource serves both as the selected background and as the normal text
        // color. Selected rows therefore get a grey background, while unselected rows get a white
        // background with grey text.
        this.selectedBackgroundColor = ContextCompat.getColor(context, R.color.color_dhl_greyish);
        this.textColor = ContextCompat.getColor(context, R.color.color_dhl_greyish);
        this.backgroundColor = ContextCompat.getColor(context, R.color.white);
        this.selected = false;
    }

    @Override
    public void bindView(IViewHolder iHolder) {
        ViewHolder holder = (ViewHolder) iHolder;

        holder.contentView.setOnClickListener(clickListener);

        holder.setContent(cart);

        // Chooses background and text as a pair from the flag, so a row never mixes selected and
        // unselected colors.
        int backgroundColor = selected ? selectedBackgroundColor : this.backgroundColor;
        int textColor = selected ? selectedTextColor : this.textColor;
        holder.setSelected(backgroundColor, textColor);
    }

    /**
     * Declares no methods; an instance is only handed on to the click listener.
     */
    public interface SelectionListener {}

    static class ViewHolder implements IViewHolder {

        public final View contentView;

        public final TextView cartDate;
        public final TextView cardId;

        public ViewHolder(View view) {
            contentView = view;

            cartDate = contentView.findViewById(R.id.versenden_history_list_item_date_tv);
            cardId = contentView.findViewById(R.id.versenden_history_list_item_id_tv);
        }

        public void setContent(ShoppingCartHistoryData cart) {
            cartDate.setText(DATE_FORMAT.format(cart.getDate()));
            cardId.setText(cart.getCartId());
        }

        public void setSelected(int backgroundColor, int textColor) {
            contentView.setBackgroundColor(backgroundColor);
            // Only the ID text takes the chosen color; the date keeps the color set in the layout.
            cardId.setTextColor(textColor);
        }

    }
}
