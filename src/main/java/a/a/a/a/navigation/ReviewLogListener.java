package a.a.a.a.navigation;

import com.google.android.play.core.tasks.OnCompleteListener;

import app.log.Logger2;

import g0.i.a.d.a.i.b;

/**
 * Stateless, so one shared INSTANCE serves every review flow; it only logs completion.
 */
public final class ReviewLogListener implements OnCompleteListener {
    public static final ReviewLogListener INSTANCE = new ReviewLogListener();

    @Override
    public final void onComplete(b request) {
        Logger2.info(Logger2.instance, "Continue from review", null, null, 6);
    }
}
