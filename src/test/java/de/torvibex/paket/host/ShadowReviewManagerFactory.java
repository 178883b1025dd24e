package de.torvibex.paket.host;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The store's review service: the host has no Play Store, which the app's review manager asks
 * (ReviewManagerFactory.create). This shadow hands out the Play review library's own
 * FakeReviewManager, which answers the review flow request and its launch as the store would.
 * Listed in src/test/resources/robolectric.properties.
 */
@Implements(ReviewManagerFactory.class)
public class ShadowReviewManagerFactory {
    @Implementation
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
