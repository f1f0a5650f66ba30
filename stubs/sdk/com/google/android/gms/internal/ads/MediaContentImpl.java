// Stand-in for Google Mobile Ads' internal MediaContent implementation; MediaView shows it.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class MediaContentImpl {

    public final Drawable mainImage;

    public MediaContentImpl(Drawable mainImage) {
        this.mainImage = mainImage;
    }
}
