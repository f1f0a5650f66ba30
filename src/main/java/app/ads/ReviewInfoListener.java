package app.ads;

import b.e.b.c.a.g.r;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewInfoListener implements b.e.b.c.a.g.a {

    public static final ReviewInfoListener INSTANCE = new ReviewInfoListener();

    public ReviewInfoListener() {
    }

    @Override // b.e.b.c.a.g.a
    public final void a(r task) {
        Intrinsics.checkNotNullParameter(task, "task");
        System.out.println(Intrinsics.stringPlus("Robin inAppReviewRequest ", Boolean.valueOf(task.c())));
        // reviewInfo is replaced only when task.c() is true; otherwise any earlier value is kept.
        if (task.c()) {
            AdManager.reviewInfo = (ReviewInfo) task.b();
        }
    }
}
