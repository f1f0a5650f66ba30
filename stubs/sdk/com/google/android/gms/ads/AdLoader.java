// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader) and its Builder. A native load
// hands a placeholder ad to the SDK's NativeAdLoadedListenerWrapper, which fills the NativeAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerBase;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.RemoteNativeAd;

/**
 * Loads nothing from a server: the builder drops its context and ad unit id, and loadAd ignores
 * the request, so every native load yields the same placeholder unless MobileAds.noFill is set.
 */
public final class AdLoader {

    private final NativeAdLoadedListenerBase nativeListener;
    private final AdListener adListener;

    AdLoader(NativeAdLoadedListenerBase nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * On the main looper, hands the placeholder native ad to the wrapper and then reports onAdLoaded to the ad
     * listener; when noFill is set, reports onAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request) {
        MobileAds.load(adListener, () -> nativeListener.onNativeAdLoaded(new PlaceholderNativeAd()));
    }

    public static final class Builder {
        private NativeAdLoadedListenerBase nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /** The listener is wrapped in NativeAdLoadedListenerWrapper, which fills the view it holds. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = new NativeAdLoadedListenerWrapper(listener);
            return this;
        }

        /**
         * Unlike the SDK, an ad listener is needed here, since loadAd always reports back to it.
         */
        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener);
        }
    }

    /** The placeholder native ad: the headline "Ad" and a solid shape as its media; no other assets. */
    private static final class PlaceholderNativeAd implements RemoteNativeAd {
        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public Drawable getMainImage() {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(0x42, 0x85, 0xF4));
            return shape;
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return null;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public Drawable getIcon() {
            return null;
        }
    }
}
