package app.ads;

import b.e.b.c.a.g.r;

public final class ReviewLaunchListener implements b.e.b.c.a.g.a {
    public final AdManager.ReviewCallback callback;

    public ReviewLaunchListener(AdManager.ReviewCallback reviewCallback) {
        this.callback = reviewCallback;
    }

    @Override // b.e.b.c.a.g.a
    public final void a(r task) {
        AdManager.ReviewCallback reviewCallback = callback;
        e.l.b.d_2.e(reviewCallback, "$reviewCallBack");
        e.l.b.d_2.e(task, "t");
        System.out.println(e.l.b.d_2.i("Robin launchReviewPopup ", Boolean.valueOf(task.c())));
        // The callback is told the outcome either way, so it runs once for each completed task.
        reviewCallback.onResult(task.c());
    }
}
