package app.ads;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {

    public static final ReviewInfoListener INSTANCE = new ReviewInfoListener();

    public ReviewInfoListener() {
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        System.out.println("Robin inAppReviewRequest " + task.isSuccessful());
        // reviewInfo is replaced only when the task is successful; otherwise any earlier value is kept.
        if (task.isSuccessful()) {
            AdManager.reviewInfo = task.getResult();
        }
    }
}
