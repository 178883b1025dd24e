// Stand-in for Play Core's ReviewManagerFactory (com.google.android.play:review, not served). There
// is no Play Store review service here: a review flow request fails, so callers take their
// failure path; launching completes at once without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                Task<ReviewInfo> task = new Task<>();
                task.setException(new IllegalStateException("In-app review service not available"));
                return task;
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Task<Void> task = new Task<>();
                task.setResult(null);
                return task;
            }
        };
    }
}
