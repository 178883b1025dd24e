/*
 * Completion handler for the review flow task that logs one info line whether the task succeeded
 * or failed.
 */
package a.a.a.a.navigation;

import com.google.android.gms.tasks.OnCompleteListener;

import app.log.Logger2;

import com.google.android.gms.tasks.Task;

public final class ReviewLogListener implements OnCompleteListener<Void> {
    /**
     * The class holds no state, so one shared instance is registered on each flow.
     */
    public static final ReviewLogListener INSTANCE = new ReviewLogListener();

    @Override
    public final void onComplete(Task<Void> request) {
        Logger2.info(Logger2.instance, "Continue from review", null, null, 6);
    }
}
