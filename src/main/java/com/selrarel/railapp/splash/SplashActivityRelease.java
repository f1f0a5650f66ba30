/*
 * Launch screen. onCreate starts loading the entry ad and posts an EntryAdRunnable to the main
 * looper SPLASH_DELAY_MS later. That runnable asks BaseActivity to show the entry ad with an
 * OpenHomeCallback. Whatever result the callback gets, it calls openHome, so home is reached once
 * the ad step ends.
 */
package com.selrarel.railapp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.selrarel.railapp.R;
import com.selrarel.railapp.home.activities.MainActivity;

import app.ads.callback.ShowResultCallback;
import app.ui.entryad.BaseActivity;

/**
 * Launcher: shows the splash while the entry ad loads, then the entry ad (when one came), then the
 * home screen.
 */
public class SplashActivityRelease extends BaseActivity {

    /** How long the splash stays before the entry ad step. */
    public static final long SPLASH_DELAY_MS = 1500L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The load starts before the delay is posted, so the ad has the whole splash delay to
        // arrive before showEntryAd runs.
        loadEntryAd();
        new Handler(Looper.getMainLooper()).postDelayed(new EntryAdRunnable(this), SPLASH_DELAY_MS);
    }

    /** Opens the home screen and closes the splash. */
    public void openHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so Back from home does not return to it.
        finish();
    }

    /** After the splash delay: the entry ad, then home whatever the ad did. */
    public static final class EntryAdRunnable implements Runnable {
        public final SplashActivityRelease activity;

        public EntryAdRunnable(SplashActivityRelease activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.showEntryAd(new OpenHomeCallback(activity));
        }
    }

    /** Opens home once the entry ad step is over; success and state are not read. */
    public static final class OpenHomeCallback implements ShowResultCallback {
        public final SplashActivityRelease activity;

        public OpenHomeCallback(SplashActivityRelease activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean success, int state) {
            activity.openHome();
        }
    }
}
