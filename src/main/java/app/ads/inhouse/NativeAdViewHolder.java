/*
 * Wraps a NativeAdView in an object of the NativeAd.OnNativeAdLoadedListener type, storing the
 * view given to its constructor.
 */
package app.ads.inhouse;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdView adView;

    public NativeAdViewHolder(NativeAdView adView) {
        this.adView = adView;
    }
}
