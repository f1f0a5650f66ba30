package app.ads;

import b.e.b.c.a.g.r;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewLaunchListener implements b.e.b.c.a.g.a {
    public final AdManager.ReviewCallback callback;

    public ReviewLaunchListener(AdManager.ReviewCallback reviewCallback) {
        this.callback = reviewCallback;
    }

    @Override // b.e.b.c.a.g.a
    public final void a(r task) {
        AdManager.ReviewCallback reviewCallback = callback;
        Intrinsics.checkNotNullParameter(reviewCallback, "$reviewCallBack");
        Intrinsics.checkNotNullParameter(task, "t");
        System.out.println(Intrinsics.stringPlus("Robin launchReviewPopup ", Boolean.valueOf(task.c())));
        // The callback is told the outcome either way, so it runs once for each completed task.
        reviewCallback.onResult(task.c());
    }
}
