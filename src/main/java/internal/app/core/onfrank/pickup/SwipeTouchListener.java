package internal.app.core.onfrank.pickup;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a row sideways; let go past half its width, the callback hears the swipe, otherwise the
 * row slides back.
 */
public class SwipeTouchListener implements View.OnTouchListener {

    public interface SwipeCallback {
        void onSwiped(View view);
    }

    public final View view;
    public final View underlay;
    public final SwipeCallback callback;
    public float downX;

    public SwipeTouchListener(View view, View underlay, SwipeCallback callback) {
        this.view = view;
        this.underlay = underlay;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return false;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(Math.min(0f, event.getRawX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean swiped = -view.getTranslationX() > view.getWidth() / 2f;
                view.setTranslationX(0f);
                if (swiped && event.getActionMasked() == MotionEvent.ACTION_UP) callback.onSwiped(view);
                return swiped;
            default:
                return false;
        }
    }
}
