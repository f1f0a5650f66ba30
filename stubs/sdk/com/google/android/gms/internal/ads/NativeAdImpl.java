// Stand-in for Google Mobile Ads' internal NativeAd implementation (wrapping the remote native ad).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImpl extends NativeAd {

    public final RemoteNativeAd remoteAd;

    /** The icon, or null when the ad has none. */
    public final NativeAdImage icon;

    public NativeAdImpl(RemoteNativeAd ad) {
        this.remoteAd = ad;
        Drawable iconDrawable = null;
        try {
            iconDrawable = ad.getIcon();
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
        this.icon = iconDrawable == null ? null : new NativeAdImage(iconDrawable);
    }

    /** The star rating, or null when the ad has none or the read fails. */
    public Double getStarRating() {
        try {
            return remoteAd.getStarRating();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }
}
