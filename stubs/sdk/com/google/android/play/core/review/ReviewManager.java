// Stand-in for Play Core's ReviewManager (com.google.android.play.core.review.ReviewManager). No Play Store here:
// both calls complete successfully at once and nothing is shown.
package com.google.android.play.core.review;

import android.app.Activity;

import b.e.b.c.a.g.r;

public final class ReviewManager {

    ReviewManager() {
    }

    /** A successful task whose result is a ReviewInfo. */
    public r requestReviewFlow() {
        return new r(new ReviewInfo());
    }

    /** A successful task with no result; no review dialog is shown. */
    public r launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new r(null);
    }
}
