/*
 * Review callback whose onResult ignores the success flag and opens nothing, so callers can share
 * the single stateless INSTANCE.
 */
package app.cyroren.listeners;

import app.ads.AdManager;

import com.selrarel.railapp.cyroren.activities.PnrActivity;

public final class CyroRenNoOpCallback implements AdManager.ReviewCallback {
    public static final CyroRenNoOpCallback INSTANCE = new CyroRenNoOpCallback();

    @Override
    public final void onResult(boolean success) {
        int defaultIndex = PnrActivity.defaultIndex;
    }
}
