/*
 * Review callback for the trips screen: onResult ignores the success flag and opens nothing, so
 * one shared INSTANCE is enough.
 */
package app.cyroren.listeners;

import app.ads.AdManager;

import com.selrarel.railapp.cyroren.activities.MyTripsActivity;

public final class MyTripsNoOpCallback implements AdManager.ReviewCallback {
    public static final MyTripsNoOpCallback INSTANCE = new MyTripsNoOpCallback();

    @Override
    public final void onResult(boolean success) {
        int defaultTabIndex = MyTripsActivity.defaultTabIndex;
    }
}
