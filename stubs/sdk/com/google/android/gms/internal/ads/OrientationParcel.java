// Stand-in for Google Mobile Ads' internal app-open orientation parcel.
package com.google.android.gms.internal.ads;

public final class OrientationParcel {

    public OrientationParcel(int orientation) {
    }
}
