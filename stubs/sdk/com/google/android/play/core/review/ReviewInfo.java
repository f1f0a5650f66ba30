// Stand-in for Play Core's ReviewInfo (com.google.android.play.core.review.ReviewInfo): the token a review flow
// request gives and a launch takes.
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
