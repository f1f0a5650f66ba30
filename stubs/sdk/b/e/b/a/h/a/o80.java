// Stand-in for Google Mobile Ads' internal NativeAd.Image implementation (the icon p80 holds in its field c).
package b.e.b.a.h.a;

import android.graphics.drawable.Drawable;

public final class o80 {

    /** The image. */
    public final Drawable b_4;

    public o80(Drawable drawable) {
        this.b_4 = drawable;
    }
}
