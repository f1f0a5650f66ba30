// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead.NativeAd) and its
// OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

/**
 * Declares no asset getters such as getHeadline, which the SDK's NativeAd has.
 */
public abstract class NativeAd {

    /**
     * The SDK wraps this listener in NativeAdLoadedListenerWrapper, which fills the view the listener holds
     * (app.ads.inhouse.NativeAdViewHolder), so the listener itself is called with nothing.
     */
    public interface OnNativeAdLoadedListener {
    }
}
