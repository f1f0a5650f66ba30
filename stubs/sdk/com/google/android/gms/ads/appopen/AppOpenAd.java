// Stand-in for Google Mobile Ads' AppOpenAd (com.google.android.gms.ads.appopen.AppOpenAd) and its
// AppOpenAdLoadCallback. Loaded through com.google.android.gms.internal.ads.AppOpenAdManager.
// Nothing is displayed: a shown ad reports shown, then dismissed at once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Unlike the SDK's abstract AppOpenAd, this class is concrete, with a public constructor and no
 * static load method.
 */
public final class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    public AppOpenAd() {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** On the main looper, reports shown and then dismissed to the full-screen callback. */
    public void show(Activity activity) {
        MobileAds.show(fullScreenContentCallback);
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
