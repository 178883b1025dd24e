package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.widget.TextView;

import internal.app.core.onfrank.cell.PickUpSwipeListener;
import internal.app.core.onfrank.pickup.PickUpModel;
import app.core.client.shipping.checkout.ProductModel;
import internal.app.core.onfrank.pickup.SwipeTouchListener;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checkout cell for a booked pickup, showing a title, date, description, price and a navigation
 * button with the given text. bindView sets up swipe handling only when a SwipeCallback was given:
 * it creates a PickUpSwipeListener for this cell and holder and puts a SwipeTouchListener on the
 * content view. The content view and the button share one click listener. Content and swipe
 * underlay are both shown only for a non-null pickup with a non-zero id; otherwise both are GONE.
 */
public class PickUpCell extends BaseLayoutCell {

    /**
     * Declares no methods; the holder keeps whichever instance bindView creates.
     */
    public interface SwipeListener {}

    public static final String TAG = "PickUpCell";

    public final View.OnClickListener clickListener;
    public final SwipeTouchListener.SwipeCallback swipeCallback;
    /**
     * Replaced with a new PickUpSwipeListener on every bind that has a swipe callback.
     */
    public SwipeListener swipeListener;
    public PickUpModel pickUp;
    public String buttonText;

    public PickUpCell(View.OnClickListener clickListener, SwipeTouchListener.SwipeCallback swipeCallback, PickUpModel pickUp, String buttonText) {
        super(R.layout.versenden_checkout_pickup_cell, ViewHolder.class);
        this.clickListener = clickListener;
        this.swipeCallback = swipeCallback;
        this.pickUp = pickUp;
        this.buttonText = buttonText;
    }

    @Override
    public void bindView(IViewHolder iHolder) {
        ViewHolder holder = (ViewHolder) iHolder;

        // Without a callback, this cell sets no touch listener and leaves the holder's listener
        // field as it was.
        if (swipeCallback != null) {
            this.swipeListener = new PickUpSwipeListener(this, holder);
            holder.setSwipeListener(swipeListener);
            holder.pickupContentView.setOnTouchListener(new SwipeTouchListener(holder.pickupContentView, null, swipeCallback));
        }

        holder.pickupContentView.setOnClickListener(clickListener);
        holder.pickupNavigationButton.setOnClickListener(clickListener);

        // An id of 0 counts as having no pickup, the same as a null model, and hides the whole
        // cell's content.
        if (pickUp != null && pickUp.id != 0) {
            holder.setContent(pickUp, buttonText);
            holder.pickupContentView.setVisibility(View.VISIBLE);
            holder.pickupSwipeUnderlay.setVisibility(View.VISIBLE);
        } else {
            holder.pickupContentView.setVisibility(View.GONE);
            holder.pickupSwipeUnderlay.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder implements IViewHolder {

        public SwipeListener listener;
        public final View pickupContentView;
        public final View pickupSwipeUnderlay;
        public final TextView pickupNavigationButton;
        public final TextView pickupTitle;
        public final TextView pickupBookedDay;
        public final TextView pickupDescription;
        public final TextView pickupPrice;

        public ViewHolder(View view) {
            pickupContentView = view.findViewById(R.id.pickup_content_view);
            pickupSwipeUnderlay = view.findViewById(R.id.pickup_swipe_underlay);
            pickupNavigationButton = view.findViewById(R.id.pickup_navigation_button);
            pickupTitle = view.findViewById(R.id.pickup_title_tv);
            pickupBookedDay = view.findViewById(R.id.pickup_description_booked_day_tv);
            pickupDescription = view.findViewById(R.id.pickup_description_tv);
            pickupPrice = view.findViewById(R.id.pickup_price_tv);
        }

        /*
         * Public Methods
         */

        public void setSwipeListener(SwipeListener listener) {
            this.listener = listener;
        }

        public void setContent(PickUpModel pickUp, String buttonText) {
            pickupTitle.setText(pickUp.title);
            pickupBookedDay.setText(getPickupDateString(pickUp));
            pickupDescription.setText(pickUp.description);
            // The price is formatted by ProductModel.formatPrice, and String.valueOf turns its
            // result into text.
            pickupPrice.setText(String.valueOf(ProductModel.formatPrice(pickUp.price)));
            pickupNavigationButton.setText(buttonText);
        }

        /*
         * Private Methods
         */

        private String getPickupDateString(PickUpModel pickUp) {
            // Stays empty when there is no pickup date, so the booked-day line shows no text.
            String dateString = "";
            if (pickUp.pickupDate != null) {
                // The stored date is parsed with this pattern, then shown as the full German
                // weekday, day, full month name and year, prefixed with "Am ".
                SimpleDateFormat simpleDateFormatParse = new SimpleDateFormat("yyyyy-MM-dd", Locale.GERMANY);
                try {
                    Date parsedDate = simpleDateFormatParse.parse(pickUp.pickupDate);
                    SimpleDateFormat simpleDateFormatFormatted = new SimpleDateFormat("EEEE, d. MMMM yyyy", Locale.GERMANY);
                    dateString = "Am " + simpleDateFormatFormatted.format(parsedDate);
                }

                catch(ParseException pe) {
                    pe.getMessage();
                    dateString = "Am " + pickUp.pickupDate;
                }
            }
            return dateString;
        }
    }
}
