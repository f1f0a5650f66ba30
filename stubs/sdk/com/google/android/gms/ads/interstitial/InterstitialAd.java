// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd).
// Nothing is displayed: a shown ad reports shown, then dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public final class InterstitialAd {

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main looper with onAdLoaded, or onAdFailedToLoad "No fill." while MobileAds.noFill is set. */
    public static void load(Context context, final String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        // Context and request are ignored, and the loaded ad is a fresh instance that holds only
        // the unit id.
        MobileAds.answer(callback::onAdFailedToLoad, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** On the main looper, reports shown and then dismissed to the full-screen callback. */
    public void show(Activity activity) {
        MobileAds.show(fullScreenContentCallback);
    }
}
