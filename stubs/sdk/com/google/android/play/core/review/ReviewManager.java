// Stand-in for Play Core's ReviewManager (com.google.android.play.core.review.ReviewManager). No Play Store here:
// both calls complete successfully at once and nothing is shown.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public final class ReviewManager {

    ReviewManager() {
    }

    /** A successful task whose result is a ReviewInfo. */
    public Task<ReviewInfo> requestReviewFlow() {
        // In Play Core this request is asynchronous, and its task can fail.
        return new Task<>(new ReviewInfo());
    }

    /** A successful task with no result; no review dialog is shown. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null);
    }
}
