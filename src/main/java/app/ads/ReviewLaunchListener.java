/*
 * Prints and forwards the success flag of the Play in-app review launch task to the
 * AdManager.ReviewCallback given at construction.
 */
package app.ads;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewLaunchListener implements OnCompleteListener<Void> {
    public final AdManager.ReviewCallback callback;

    public ReviewLaunchListener(AdManager.ReviewCallback reviewCallback) {
        this.callback = reviewCallback;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        System.out.println("Robin launchReviewPopup " + task.isSuccessful());
        // callback is called without a null check, so it must be non-null.
        callback.onResult(task.isSuccessful());
    }
}
