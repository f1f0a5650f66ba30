// Stand-in for Google Mobile Ads' internal app-open load listener (it wraps the AppOpenAdLoadCallback).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadListener {

    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadListener(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    void onAdLoaded(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }

    void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.onAdFailedToLoad(loadAdError);
    }
}
