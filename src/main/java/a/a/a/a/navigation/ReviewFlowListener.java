/*
 * Completion handler for a Play in-app review info request. On success it launches the review flow
 * on the stored activity with the received ReviewInfo. On failure it only logs, so control
 * continues either way.
 */
package a.a.a.a.navigation;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;

import app.log.Logger2;

import com.google.android.gms.tasks.Task;


public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final Activity activity;

    public ReviewFlowListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        ReviewManager manager = reviewManager;
        Activity activity = this.activity;
        if (request.isSuccessful()) {
            // getResult is read only after isSuccessful returns true, because on a failed task it
            // would throw instead of returning.
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            // registers ReviewLogListener on the review flow task
            flow.addOnCompleteListener(ReviewLogListener.INSTANCE);
            return;
        }
        Logger2.info(Logger2.instance, "Continue after failure", null, null, 6);
    }
}
