/*
 * Wraps a CardView so that, while a listener is set, a touch down stops a fragment's scroll view
 * from intercepting the gesture and turns off its swipe-to-refresh layout, and touch up or cancel
 * turns both back on. The listener is cast to TrackingClickListener to reach that fragment. Any
 * other listener type fails at the cast on the first down, up or cancel event.
 */
package de.torvibex.packet.shipment.tracking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.R;
import androidx.cardview.widget.CardView;

import app.core.common.shipment.listener.TrackingClickListener;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

// A card view that, while a listener is set, catches touch events and keeps the surrounding views from taking them over.
public class TouchCatcherCardView extends CardView {

    public interface DispatchTouchListener { }

    /**
     * Any non-null value must be a TrackingClickListener at runtime, since dispatchTouchEvent
     * casts it for down, up and cancel events.
     */
    public DispatchTouchListener touchListener;

    public TouchCatcherCardView(Context context) {
        super(context);
    }

    public TouchCatcherCardView(Context context, AttributeSet attrs) {
        // Passes the card style attribute as the default, so XML-inflated cards pick up the
        // theme's card style as the one-argument and three-argument constructors would.
        super(context, attrs, R.attr.cardViewStyle);
    }

    public TouchCatcherCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children receive the event first; their result is only returned when no listener is set.
        boolean result = super.dispatchTouchEvent(event);

        if (touchListener != null) {
            // Hook only touch down, touch up and cancel.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    TrackingClickListener listener = (TrackingClickListener) touchListener;
                    ShipmentDetailsDataFragment.getScrollView(listener.fragment).requestDisallowInterceptTouchEvent(true);
                    ShipmentDetailsDataFragment.getSwipeRefreshLayout(listener.fragment).setEnabled(false);
                    break;
                }
                // Cancel restores the parents the same way as up, so a gesture taken away mid-way
                // still re-enables scrolling and refresh.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    TrackingClickListener listener = (TrackingClickListener) touchListener;
                    ShipmentDetailsDataFragment.getScrollView(listener.fragment).requestDisallowInterceptTouchEvent(false);
                    ShipmentDetailsDataFragment.getSwipeRefreshLayout(listener.fragment).setEnabled(true);
                    break;
                }
                default:
                    break;
            }

            // Claiming every event keeps the rest of the gesture routed to this card even if no
            // child handled it.
            return true;
        }

        return result;
    }

    public void setDispatchTouchListener(DispatchTouchListener dispatchTouchListener) {
        touchListener = dispatchTouchListener;
    }
}
