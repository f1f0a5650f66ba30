// Stand-in for Google Mobile Ads' internal native-ad-loaded listener base (the binder stub that
// NativeAdLoadedListenerWrapper extends).
package com.google.android.gms.internal.ads;

public abstract class NativeAdLoadedListenerBase {

    public abstract void onNativeAdLoaded(RemoteNativeAd ad);
}
