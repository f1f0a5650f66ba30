// Stand-in for Google Mobile Ads' internal ad size parcel.
package com.google.android.gms.internal.ads;

public final class AdSizeParcel {

    private AdSizeParcel() {
    }

    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
