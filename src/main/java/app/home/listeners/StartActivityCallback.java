/*
 * Ad-show callback that launches a prepared Intent from MainActivity once the ad step reports
 * back; success and resultCode are ignored, so the launch happens whatever the ad outcome.
 */
package app.home.listeners;

import android.content.Intent;

import com.selrarel.railapp.home.activities.MainActivity;

import app.ads.callback.ShowResultCallback;

public final class StartActivityCallback implements ShowResultCallback {
    public final MainActivity activity;
    public final Intent intent;

    public StartActivityCallback(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onResult(boolean success, int resultCode) {
        activity.startActivity(intent);
    }
}
