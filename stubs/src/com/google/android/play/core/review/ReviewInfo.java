// Stand-in for Play Core's in-app review ReviewInfo (com.google.android.play:review, not served).
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
