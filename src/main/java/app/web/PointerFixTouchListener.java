/*
 * Touch filter set on a view: it consumes multi-pointer events, records the x of each down event
 * and rewrites the x of later single-pointer events to that value.
 */
package app.web;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Consumes multi-touch and keeps the x of later events at the touch-down x. */
public final class PointerFixTouchListener implements View.OnTouchListener {
    /**
     * Zero until the first down event arrives.
     */
    public float lastX;

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning true consumes every event with two or more pointers, so the view never sees
        // them.
        if (event.getPointerCount() > 1) {
            return true;
        }
        int action = event.getAction();
        // Actions 1, 2 and 3 are up, move and cancel; for example, after a down at x=120, a move
        // at (135, 400) reaches the view as (120, 400).
        if (action != 0) {
            if (action == 1 || action == 2 || action == 3) {
                event.setLocation(this.lastX, event.getY());
            }
        } else {
            this.lastX = event.getX();
        }
        // False leaves the event, possibly moved, to the view's own handling.
        return false;
    }
}
