package app.ads.inhouse;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Only holds the view it was given and adds no behaviour.
 */
public final class NativeAdViewHolder implements b.e.b.a.a.d0.b_2.c_2 {

    public final NativeAdView adView;

    public NativeAdViewHolder(NativeAdView adView) {
        this.adView = adView;
    }
}
