// Stand-in for Google Mobile Ads' internal NativeAd.Image implementation (the icon NativeAdImpl holds).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class NativeAdImage {

    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
