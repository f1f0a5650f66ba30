// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader) and its Builder. A native load hands a placeholder ad to the SDK's r80, which fills the NativeAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import b.e.b.a.h.a.jz;
import b.e.b.a.h.a.r80;
import b.e.b.a.h.a.zy;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {

    private final zy nativeListener;
    private final AdListener adListener;

    AdLoader(zy nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * On the main looper, hands the placeholder native ad to r80.q4 and then reports onAdLoaded to the ad
     * listener; when noFill is set, reports onAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request) {
        MobileAds.load(adListener, () -> nativeListener.q4(new PlaceholderNativeAd()));
    }

    public static final class Builder {
        private zy nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /** The listener is wrapped in r80, which fills the view it holds. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = new r80(listener);
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener);
        }
    }

    /** The placeholder native ad: the headline "Ad" and a solid shape as its media; no other assets. */
    private static final class PlaceholderNativeAd implements jz {
        @Override
        public String b() {
            return "Ad";
        }

        @Override
        public Drawable x() {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(0x42, 0x85, 0xF4));
            return shape;
        }

        @Override
        public String e() {
            return null;
        }

        @Override
        public String i() {
            return null;
        }

        @Override
        public String k() {
            return null;
        }

        @Override
        public String l() {
            return null;
        }

        @Override
        public String h() {
            return null;
        }

        @Override
        public Double c() {
            return null;
        }

        @Override
        public Drawable j() {
            return null;
        }
    }
}
