// Stand-in for Google Mobile Ads' internal MediaContent implementation, named as r80 names it; MediaView shows it.
package b.e.b.a.h.a;

import android.graphics.drawable.Drawable;

public final class ot {

    /** The main image. */
    public final Drawable a;

    public ot(Drawable mainImage) {
        this.a = mainImage;
    }
}
