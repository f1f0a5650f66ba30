// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize).
package b.e.b.a.a;

public final class g {

    /** LARGE_BANNER, 320 x 100 dp. */
    public static final g b = new g(320, 100);

    final int width;
    final int height;

    private g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
