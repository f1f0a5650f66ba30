// Stand-in for Google Mobile Ads' internal ad manager interface. It loads the app-open ad: on the main looper the
// listener gets a new AppOpenAd, or "No fill." while MobileAds.noFill is set.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {

    private AppOpenAdLoadListener listener;

    AppOpenAdManager() {
    }

    public void setOrientation(OrientationParcel orientation) throws RemoteException {
    }

    public void setLoadListener(AppOpenAdLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(InternalRequest request) throws RemoteException {
        MobileAds.answer(listener::onAdFailedToLoad, () -> listener.onAdLoaded(new AppOpenAd()));
    }
}
