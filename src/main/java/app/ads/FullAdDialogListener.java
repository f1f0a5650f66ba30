/*
 * Wraps a caller's ShowResultCallback with the cleanup of the loading dialog, so each result the
 * ad step reports both posts one dismiss of that dialog and reaches the caller unchanged.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import app.ads.callback.ShowResultCallback;

/**
 * Ends the full-screen ad step: closes the loading dialog that AdManager.showFullAd opened, then
 * hands the ad outcome on to the caller's listener, which navigates whatever the outcome.
 */
public final class FullAdDialogListener implements ShowResultCallback {
    public final ShowResultCallback fullAdListener;

    public final Dialog dialog;

    public FullAdDialogListener(ShowResultCallback fullAdListener, Dialog dialog) {
        this.fullAdListener = fullAdListener;
        this.dialog = dialog;
    }

    /**
     * Posting the dismiss instead of running it inline also makes it run on the main thread when
     * onResult is called from another thread.
     */
    @Override
    public final void onResult(boolean success, int state) {
        // Dismissed on the main thread after the listener ran, so the next screen opens first.
        new Handler(Looper.getMainLooper()).post(new DialogDismissRunnable(dialog));
        // Runs inline, before the posted dismiss, with success and state passed through untouched.
        fullAdListener.onResult(success, state);
    }
}
