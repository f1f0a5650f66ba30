// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize).
package b.e.b.a.a;

public final class g {

    /** BANNER, 320 x 50 dp. */
    public static final g a = new g(320, 50);

    /** LARGE_BANNER, 320 x 100 dp. */
    public static final g b = new g(320, 100);

    final int width;
    final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
